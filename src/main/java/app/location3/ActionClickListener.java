package app.location3;

import android.view.View;

import app.util.LocationShareUtils;

import dialogs.ConfirmDialog;

import options.OptionsDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.p target;

    public ActionClickListener(int i, androidx.fragment.app.p fragmentTarget) {
        this.type = i;
        this.target = fragmentTarget;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        androidx.fragment.app.p fragmentTarget = this.target;
        switch (i) {
            case 0:
                MapFragment fragment = (MapFragment) fragmentTarget;
                int zoom = MapFragment.defaultZoom;
                fragment.getClass();
                OptionsDialog.newInstance(true).p0(fragment.t(), LocationShareUtils.decodeKeyedBase64(""));
                return;
            default:
                ConfirmDialog dialog = (ConfirmDialog) fragmentTarget;
                int theme = ConfirmDialog.theme;
                dialog.k0();
                return;
        }
    }
}
