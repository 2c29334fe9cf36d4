/*
 * Ends the wait started by PagerNextClickListener as soon as a non-null presenter arrives. It
 * stops observing, dismisses the progress dialog if still added, cancels the delayed hideRunnable
 * and runs it at once, so it runs now instead of after the loading time. A null value, or a
 * fragment whose hideRunnable was already cleared, changes nothing and leaves the observer
 * registered.
 */
package app.onboarding;

import androidx.lifecycle.LiveData;

import overlay.AbstractFragmentPresenter;

public final class ResultObserver implements androidx.lifecycle.Observer {
    public final OnboardingFragment fragment;
    public final LiveData liveData;

    public ResultObserver(OnboardingFragment onboardingFragment, androidx.lifecycle.MutableLiveData data) {
        this.fragment = onboardingFragment;
        this.liveData = data;
    }

    @Override
    public final void onChanged(Object obj) {
        AbstractFragmentPresenter abstractFragmentPresenter = (AbstractFragmentPresenter) obj;
        if (abstractFragmentPresenter != null) {
            OnboardingFragment onboardingFragment = this.fragment;
            if (onboardingFragment.hideRunnable != null) {
                this.liveData.removeObserver(this);
                if (onboardingFragment.progressDialog != null && onboardingFragment.progressDialog.isAdded()) {
                    onboardingFragment.progressDialog.dismiss();
                }
                onboardingFragment.handler.removeCallbacks(onboardingFragment.hideRunnable);
                onboardingFragment.hideRunnable.run();
            }
        }
    }
}
