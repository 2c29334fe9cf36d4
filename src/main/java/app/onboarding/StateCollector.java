/*
 * Collects ResultState values for a WelcomeFragment. On each Success it reports an event, then
 * shows the dialog it carries, or moves to the next screen when there is none. Values that are not
 * Success are ignored, and every call returns Unit.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;

import app.log.EventReporter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import com.jalravia.locate.share.position.ui.welcome.WelcomeFragment;

public final class StateCollector implements FlowCollector {
    public final WelcomeFragment fragment;

    public StateCollector(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        var state = (ResultState) obj;
        if (state instanceof ResultState.Success) {
            var token = fragment.token;
            // A null token, or one equal to the fixed string, is reported with a fixed third tag
            // chosen by whether it was null; any other token is reported as is.
            if (token == null || Intrinsics.areEqual(token, yh.x_2.i(""))) {
                EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""), yh.x_2.i(fragment.token == null ? "" : ""));
            } else {
                EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""), fragment.token);
            }
            var dialog = ((ResultState.Success) state).dialog;
            // unit stays null only when there is no dialog, which selects navigateToNext; for
            // example, Success(null) navigates at once.
            Unit unit = null;
            if (dialog != null) {
                // navigateOnResume is set whenever a dialog is present, even if it is not shown
                // now; the dialog is shown only while the fragment is already RESUMED.
                fragment.navigateOnResume = true;
                if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    dialog.show(fragment.requireActivity(), new WelcomeDialogCallback(dialog, fragment));
                }
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                fragment.navigateToNext();
            }
        }
        return Unit.INSTANCE;
    }
}
