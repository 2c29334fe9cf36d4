/* Stand-in for Google Mobile Ads (play-services-ads): only the members the app calls; no ad ever fills. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
