/* Stand-in for the IronSource (LevelPlay) mediation SDK: only the members the app calls; no ad ever fills. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** The SDK's static face: every load is answered "no fill" on the main thread; nothing is ever ready or shown. */
public final class IronSource {
    /** The stand-in's only load result. */
    public static final int ERROR_CODE_NO_FILL = 509;

    private static InterstitialListener interstitialListener;

    public enum AD_UNIT {
        BANNER, INTERSTITIAL
    }

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> banner.onLoadFailed(noFill()));
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(noFill());
            }
        });
    }

    /** Nothing was loaded: the listener hears that the show failed. */
    public static void showInterstitial() {
        post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdShowFailed(new IronSourceError(ERROR_CODE_NO_FILL, "no ad to show"));
            }
        });
    }

    private static IronSourceError noFill() {
        return new IronSourceError(ERROR_CODE_NO_FILL, "no fill");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
