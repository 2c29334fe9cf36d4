/* Stand-in for the TopOn (AnyThink) ad SDK: only the members the app calls; no ad ever fills. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo info);

    void onAdClicked(ATNativeAdView view, ATAdInfo info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);

    void onAdVideoEnd(ATNativeAdView view);

    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success);
}
