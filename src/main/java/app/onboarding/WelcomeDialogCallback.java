/*
 * A listener that StateCollector passes along with a dialog when it shows it. When the dialog
 * loads, unless it is an AppOpenAdResult, it posts an OverlayAdder to the fragment's delayedRunner
 * handler with a 100 ms delay. It then reports an event tagged with the fragment's token, using
 * the same token rules as StateCollector. Dismiss and error do nothing.
 */
package app.onboarding;

import app.log.EventReporter;
import kotlin.jvm.internal.Intrinsics;
import ads.adapter.AppOpenAdResult;
import ads.banner.OverlayAdder;
import ads.banner.OverlayHolder;
import app.ads.AdShowListener;
import com.jalravia.locate.share.position.ui.welcome.WelcomeFragment;
import overlay.AbstractFragmentPresenter;

public final class WelcomeDialogCallback implements AdShowListener {
    public final AbstractFragmentPresenter dialog;
    public final WelcomeFragment fragment;

    public WelcomeDialogCallback(AbstractFragmentPresenter abstractFragmentPresenter, WelcomeFragment welcomeFragment) {
        this.dialog = abstractFragmentPresenter;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onLoaded() {
        var dialog = this.dialog;
        if (!(dialog instanceof AppOpenAdResult)) {
            OverlayHolder overlayHolder = fragment.delayedRunner;
            // getActivity rather than requireActivity, so a detached fragment passes null to
            // OverlayAdder instead of throwing.
            var activity = fragment.getActivity();
            overlayHolder.handler.postDelayed(new OverlayAdder(overlayHolder, activity), 100L);
        }
        var token = fragment.token;
        // A null token, or one equal to the fixed string, is reported with a fixed tag chosen by
        // whether it was null; any other token is reported as is.
        if (token == null || Intrinsics.areEqual(token, yh.x_2.i(""))) {
            EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""), fragment.token == null ? yh.x_2.i("") : yh.x_2.i(""));
        } else {
            EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""), fragment.token);
        }
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onError(String message) {
    }
}
