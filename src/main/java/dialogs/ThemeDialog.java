package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalravia.locate.share.position.R;

import themes.ThemeChangeListener;

/** Picks the map type (normal, satellite, terrain, hybrid: GoogleMap's types 1 to 4); theme is the current one. */
public final class ThemeDialog extends DialogFragment {
    public int theme;
    public ThemeChangeListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = {getString(R.string.map_type_normal), getString(R.string.map_type_satellite),
                getString(R.string.map_type_terrain), getString(R.string.map_type_hybrid)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.map_type_title)
                .setSingleChoiceItems(names, theme - 1, (dialog, which) -> {
                    if (listener != null) {
                        listener.onThemeChanged(which + 1);
                    }
                    dismiss();
                })
                .create();
    }
}
