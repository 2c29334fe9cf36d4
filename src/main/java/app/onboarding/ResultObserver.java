package app.onboarding;

import androidx.lifecycle.LiveData;

import overlay.AbstractFragmentPresenter;

public final class ResultObserver implements androidx.lifecycle.b0_2 {
    public final OnboardingFragment fragment;
    public final LiveData liveData;

    public ResultObserver(OnboardingFragment onboardingFragment, androidx.lifecycle.a0_2 data) {
        this.fragment = onboardingFragment;
        this.liveData = data;
    }

    @Override // androidx.lifecycle.b0_2
    public final void d(Object obj) {
        AbstractFragmentPresenter abstractFragmentPresenter = (AbstractFragmentPresenter) obj;
        if (abstractFragmentPresenter != null) {
            OnboardingFragment onboardingFragment = this.fragment;
            if (onboardingFragment.hideRunnable != null) {
                this.liveData.j(this);
                if (onboardingFragment.progressDialog != null && onboardingFragment.progressDialog.A()) {
                    onboardingFragment.progressDialog.k0();
                }
                onboardingFragment.handler.removeCallbacks(onboardingFragment.hideRunnable);
                onboardingFragment.hideRunnable.run();
            }
        }
    }
}
