/* Stand-in for the IronSource (LevelPlay) mediation SDK: only the members the app calls; no ad ever fills. */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayBannerListener {
    void onAdLoaded(AdInfo info);

    void onAdLoadFailed(IronSourceError error);

    void onAdClicked(AdInfo info);

    void onAdScreenPresented(AdInfo info);

    void onAdScreenDismissed(AdInfo info);

    void onAdLeftApplication(AdInfo info);
}
