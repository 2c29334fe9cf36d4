/*
 * Builds a fixed alert with a title, a message and an OK button that only closes it; newInstance
 * is the way to create it with its arguments.
 */
package options;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravia.locate.share.position.R;

/** The map screen's options (its action icon): how the map's locations refresh. */
public final class OptionsDialog extends DialogFragment {
    public static final String ARG_FROM_MAP = "from_map";

    public static OptionsDialog newInstance(boolean fromMap) {
        OptionsDialog dialog = new OptionsDialog();
        Bundle args = new Bundle();
        // Arguments set before showing are kept by the fragment manager and come back when the
        // dialog is recreated, which constructor parameters would not.
        args.putBoolean(ARG_FROM_MAP, fromMap);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.options_title)
                .setMessage(R.string.options_message)
                .setPositiveButton(R.string.map_ok, null)
                .create();
    }
}
