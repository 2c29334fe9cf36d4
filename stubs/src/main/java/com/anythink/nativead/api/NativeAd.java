/* Stand-in for the TopOn (AnyThink) ad SDK: only the members the app calls; no ad ever fills. */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.IATThirdPartyMaterial;

/** A loaded native ad: no request ever fills, so none exists. */
public abstract class NativeAd {
    public abstract IATThirdPartyMaterial getAdMaterial();

    public abstract void setNativeEventListener(ATNativeEventExListener listener);

    public abstract void renderAdContainer(ATNativeAdView view, View content);

    public abstract void prepare(ATNativeAdView view, ATNativePrepareInfo info);

    public abstract void destory();
}
