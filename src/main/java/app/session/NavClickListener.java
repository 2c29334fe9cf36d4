package app.session;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.p;

import click.ClickGuard;
import app.ui2.NameInputFragment;
import app.log.EventReporter;
import permission.PermissionDialog;
import app.util.LocationShareUtils;

public final class NavClickListener implements View.OnClickListener {

    public final int type;
    public final p target;

    @Override
    public final void onClick(View v) {
        int type = this.type;
        p target = this.target;
        switch (type) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                if (ClickGuard.isRepeatedClick()) {
                    return;
                }

                fragment.eventLogger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), new String[0]);

                if ((TextUtils.isEmpty(fragment.viewModel.prefs.getServerAddress()))) {
                    NameInputFragment dialog = NameInputFragment.newInstance(3);
                    dialog.p0(fragment.o(), LocationShareUtils.decodeKeyedBase64(""));
                } else {
                    fragment.runSearch(true);
                }
                return;
            }
            default: {
                PermissionDialog dialog = (PermissionDialog) target;
                EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                dialog.k0();
                return;
            }
        }
    }

    public NavClickListener(int type, p target) {
        this.type = type;
        this.target = target;
    }
}
