/*
 * Shows the four map types as a single-choice list with the current one checked. A pick is
 * reported to the listener as a one-based type, and the dialog then closes.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravia.locate.share.position.R;

import themes.MapTypeChangeListener;

/** Picks the map type (normal, satellite, terrain, hybrid: GoogleMap's types 1 to 4); mapType is the current one. */
public final class MapTypeDialog extends DialogFragment {
    public int mapType;
    public MapTypeChangeListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = {getString(R.string.map_type_normal), getString(R.string.map_type_satellite),
                getString(R.string.map_type_terrain), getString(R.string.map_type_hybrid)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.map_type_title)
                .setSingleChoiceItems(names, mapType - 1, (dialog, which) -> {
                    if (listener != null) {
                        listener.onMapTypeChanged(which + 1);
                    }
                    dismiss();
                })
                .create();
    }
}
