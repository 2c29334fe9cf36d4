/*
 * Confirms deletion of one item for a MapFragment. When offline, it shows the same toast string,
 * he, that LocationStateObserver uses for failure code 5. When online, it launches
 * LocationFetchCoroutine with the item in the view model's scope, so the job is cancelled only
 * when the ViewModel is cleared.
 */
package app.location3;

import android.widget.Toast;

import app.store.ItemInfo;
import app.ui.ChoiceDialogFragment;

import androidx.lifecycle.ViewModelKt;
import com.jalravia.locate.share.position.R;

import connectivity.NetworkStatus;

import kotlinx.coroutines.BuildersKt;

public final class PermissionResultCallback implements ChoiceDialogFragment.OnConfirmListener {
    public final MapFragment fragment;
    public final ItemInfo item;

    public PermissionResultCallback(MapFragment fragment, ItemInfo itemInfo) {
        this.fragment = fragment;
        this.item = itemInfo;
    }

    @Override
    public final void confirm() {
        MapFragment fragment = this.fragment;
        // Connectivity is checked once, when the user confirms; nothing is retried later.
        if (!NetworkStatus.isOnline(fragment.context)) {
            Toast.makeText(fragment.context, R.string.he, Toast.LENGTH_SHORT).show();
        } else {
            LocationViewModel viewModel = fragment.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationFetchCoroutine(viewModel, this.item, null));
        }
    }
}
