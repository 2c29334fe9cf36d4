/*
 * Serves two click targets, chosen by type. Type 0 treats the target as a MapFragment and opens an
 * OptionsDialog on its parent fragment manager. Any other type treats the target as a
 * DialogFragment and dismisses it.
 */
package app.location3;

import android.view.View;

import app.util.LocationShareUtils;

import androidx.fragment.app.DialogFragment;

import options.OptionsDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.Fragment target;

    public ActionClickListener(int type, androidx.fragment.app.Fragment target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        androidx.fragment.app.Fragment fragmentTarget = this.target;
        // The cast in each case must match the fragment passed in; a mismatched pair throws
        // ClassCastException on click.
        switch (type) {
            case 0:
                MapFragment fragment = (MapFragment) fragmentTarget;
                OptionsDialog.newInstance(true).show(fragment.getParentFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
                return;
            default:
                DialogFragment dialog = (DialogFragment) fragmentTarget;
                dialog.dismiss();
                return;
        }
    }
}
