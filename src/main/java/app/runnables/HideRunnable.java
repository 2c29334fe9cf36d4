package app.runnables;

import app.onboarding.OnboardingFragment;

/** The end of the onboarding's wait for its ad (selector 4): hides the progress dialog and finishes the flow. */
public final class HideRunnable implements Runnable {
    public final int action;
    public final OnboardingFragment fragment;

    public HideRunnable(int action, OnboardingFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.progressDialog != null && fragment.progressDialog.isAdded()) {
            fragment.progressDialog.dismiss();
        }
        fragment.finishFlow();
    }
}
