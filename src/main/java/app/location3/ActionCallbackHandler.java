/*
 * Reacts to the delete, rename and toggle choices from an item menu for one item shown in a
 * MapFragment. Delete and rename each report an event and then open a dialog on the fragment's
 * child fragment manager, with a listener bound to this item. Toggle flips the item's enabled flag
 * through a coroutine in the view model's scope. Rename uses the code passed to the constructor,
 * while toggle reads the code from the ItemInfo itself.
 */
package app.location3;

import app.log.EventReporter;
import app.store.ItemInfo;
import app.ui.ChoiceDialogFragment;
import app.util.LocationShareUtils;

import callbacks.RenameCallback;

import androidx.lifecycle.ViewModelKt;

import info.RenameDialog;

import kotlinx.coroutines.BuildersKt;

import menu.ItemMenuDialog;

public final class ActionCallbackHandler implements ItemMenuDialog.Listener {
    public final MapFragment fragment;
    public final ItemInfo item;
    public final String code;

    public ActionCallbackHandler(MapFragment fragment, ItemInfo item, String code) {
        this.fragment = fragment;
        this.item = item;
        this.code = code;
    }

    @Override
    public final void onDeleteSelected() {
        MapFragment fragment = this.fragment;
        fragment.logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        // The listener is set before show, so a confirm in the dialog reaches
        // PermissionResultCallback, which checks connectivity before acting on the item.
        dialog.mode = 0;
        dialog.listener = new PermissionResultCallback(fragment, this.item);
        dialog.show(fragment.getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final void onRenameSelected() {
        MapFragment fragment = this.fragment;
        fragment.logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
        RenameDialog dialog = new RenameDialog();
        dialog.mode = 0;
        // RenameCallback receives the stored code rather than the item, so the code given to the
        // constructor decides which record gets renamed.
        dialog.listener = new RenameCallback(fragment, this.code);
        dialog.show(fragment.getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final void onToggleSelected() {
        LocationViewModel viewModel = this.fragment.viewModel;
        ItemInfo itemInfo = this.item;
        boolean isEnabled = itemInfo.enabled;
        // The event reporter comes from the view model, not from the fragment's logger as in the
        // other two handlers.
        EventReporter logger = viewModel.eventReporter;
        // The new flag value is the inverse of the current one.
        boolean enable;
        if (isEnabled) {
            logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
            enable = false;
        } else {
            logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
            enable = true;
        }
        String code = itemInfo.getCode();
        // The job runs in the view model scope, so it is cancelled when the ViewModel is cleared,
        // not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetFlagAltCoroutine(viewModel, code, enable, null));
    }
}
