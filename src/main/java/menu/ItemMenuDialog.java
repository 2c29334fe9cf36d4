/*
 * Lists three actions in an alert dialog and maps the tapped row's position to one listener
 * method, so the order of the items array must match the checks below.
 */
package menu;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravia.locate.share.position.R;

/** A friend's menu (long press on a row): delete, rename, notifications on/off. */
public final class ItemMenuDialog extends DialogFragment {
    public interface Listener {
        void onDeleteSelected();

        void onRenameSelected();

        void onToggleSelected();
    }

    public Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = {getString(R.string.friend_menu_delete), getString(R.string.friend_menu_rename),
                getString(R.string.friend_menu_notify)};
        return new AlertDialog.Builder(requireContext())
                .setItems(items, (dialog, which) -> {
                    // With no listener set, a tap only closes the list, because AlertDialog
                    // dismisses itself on an item tap.
                    if (listener == null) {
                        return;
                    }
                    if (which == 0) {
                        listener.onDeleteSelected();
                    } else if (which == 1) {
                        listener.onRenameSelected();
                    } else {
                        // Any position other than 0 or 1 lands here, and with three items that is
                        // only position 2, the notifications toggle.
                        listener.onToggleSelected();
                    }
                })
                .create();
    }
}
