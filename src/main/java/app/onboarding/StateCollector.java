package app.onboarding;

import androidx.lifecycle.Lifecycle;

import app.log.EventReporter;
import com.jalravia.locate.share.position.ui.welcome.WelcomeFragment;

public final class StateCollector implements kotlinx.coroutines.flow.d_2 {
    public final WelcomeFragment fragment;

    public StateCollector(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override
    public final Object b(Object obj, qh.d_2 continuation) {
        var state = (ResultState) obj;
        if (state instanceof ResultState.Success) {
            var token = fragment.token;
            if (token == null || yh.j_2.a(token, yh.x_2.i(""))) {
                EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""), yh.x_2.i(fragment.token == null ? "" : ""));
            } else {
                EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""), fragment.token);
            }
            var dialog = ((ResultState.Success) state).dialog;
            mh.n_2 unit = null;
            if (dialog != null) {
                fragment.navigateOnResume = true;
                if (fragment.H0.c.a(Lifecycle.State.RESUMED)) {
                    dialog.show(fragment.a0(), new WelcomeDialogCallback(dialog, fragment));
                }
                unit = mh.n_2.a;
            }
            if (unit == null) {
                fragment.navigateToNext();
            }
        }
        return mh.n_2.a;
    }
}
