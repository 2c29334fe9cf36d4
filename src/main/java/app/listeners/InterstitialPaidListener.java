package app.listeners;

import androidx.lifecycle.Observer;

import app.ads.AdRequest;
import app.onboarding.OnboardingFragment;

/**
 * Observes the onboarding interstitial's paid event (SharedViewModel.paidEvent) while the screen lives and keeps
 * the last one.
 */
public final class InterstitialPaidListener implements Observer<AdRequest.Stats> {
    public final OnboardingFragment fragment;
    public AdRequest.Stats last;

    public InterstitialPaidListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AdRequest.Stats stats) {
        last = stats;
    }
}
