package app.listeners;

import androidx.lifecycle.Observer;

import app.ads.AdRequest;
import app.onboarding.OnboardingFragment;

/**
 * Observes the onboarding interstitial's paid event (SharedViewModel.paidEvent) while the screen lives. Its report
 * is lost with the class and nothing in the tree posts that event, so it keeps the last one only.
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
