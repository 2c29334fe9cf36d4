/*
 * Shows a one-line text field in an alert dialog and, on OK, passes the field's current text to
 * the listener; Cancel and dismissal call nothing.
 */
package info;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravia.locate.share.position.R;

/** Asks for a text (mode 0: a friend's name); OK hands it to the listener. */
public final class RenameDialog extends DialogFragment {
    public interface Listener {
        void onConfirm(String text);
    }

    public int mode;
    public Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        // The id lets the framework save and restore the typed text when the dialog is recreated,
        // since views without an id keep no state.
        input.setId(android.R.id.edit);
        input.setSingleLine(true);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.friend_rename_title)
                .setView(input)
                .setPositiveButton(R.string.map_ok, (dialog, which) -> {
                    // listener is a plain field, so it is null when nobody set it, for example
                    // after the system recreates the fragment; OK then only closes.
                    if (listener != null) {
                        listener.onConfirm(input.getText().toString());
                    }
                })
                .setNegativeButton(R.string.map_cancel, null)
                .create();
    }
}
