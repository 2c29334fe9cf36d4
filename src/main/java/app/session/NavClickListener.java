/*
 * A single click listener that serves two kinds of target, chosen by type. Type 0 casts the target
 * to SearchFragment, and any other value casts it to RateDialog. The casts are unchecked, so
 * pairing a type with the wrong target throws ClassCastException on click.
 */
package app.session;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import clicks.ClickGuard;
import app.ui2.NameInputFragment;
import app.log.EventReporter;
import dialogs.RateDialog;
import app.util.LocationShareUtils;

public final class NavClickListener implements View.OnClickListener {

    public final int type;
    public final Fragment target;

    @Override
    public final void onClick(View v) {
        int type = this.type;
        Fragment target = this.target;
        switch (type) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                // A fast click returns before anything is logged or opened.
                if (ClickGuard.isFastClick()) {
                    return;
                }

                fragment.eventLogger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), new String[0]);

                // With no saved nickname, a NameInputFragment built with 3 is shown in place of
                // the search. Once a nickname exists, runSearch(true) runs directly.
                if (TextUtils.isEmpty(fragment.viewModel.prefs.getNickname())) {
                    NameInputFragment dialog = NameInputFragment.newInstance(3);
                    dialog.show(fragment.getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
                } else {
                    fragment.runSearch(true);
                }
                return;
            }
            default: {
                // Every non-zero type, for example 1 or -5, reaches this branch.
                RateDialog dialog = (RateDialog) target;
                EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                dialog.dismiss();
                return;
            }
        }
    }

    public NavClickListener(int type, Fragment target) {
        this.type = type;
        this.target = target;
    }
}
