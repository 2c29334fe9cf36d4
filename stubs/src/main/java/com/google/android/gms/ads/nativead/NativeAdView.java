/* Stand-in for Google Mobile Ads (play-services-ads): only the members the app calls; no ad ever fills. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame a native ad is bound into: keeps the views it is given. */
public final class NativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View iconView;
    public View headlineView;
    public View advertiserView;
    public View bodyView;
    public View callToActionView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }
}
