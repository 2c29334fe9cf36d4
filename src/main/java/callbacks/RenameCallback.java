/*
 * On confirm, launches a SaveRecordCoroutine in the map view model's scope that stores the typed
 * text as the name for the stored friend code.
 */
package callbacks;

import androidx.lifecycle.ViewModelKt;

import app.location3.LocationViewModel;
import app.location3.MapFragment;
import app.location3.SaveRecordCoroutine;
import info.RenameDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The rename dialog's answer: stores the new name of the friend with this code. */
public final class RenameCallback implements RenameDialog.Listener {
    public final MapFragment fragment;
    public final String code;

    public RenameCallback(MapFragment fragment, String code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onConfirm(String text) {
        LocationViewModel viewModel = fragment.viewModel;
        // The view model's scope keeps the save running after the dialog closes, until the view
        // model is cleared; the text is passed on unchanged, empty text included.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SaveRecordCoroutine(viewModel, code, text, null));
    }
}
