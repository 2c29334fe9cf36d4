/*
 * Completes one AnyThink native load by turning the loaded ad into a presenter or a failure. On
 * load it asks ATNative for an ad. A missing ad is reported as failure code "-1". Otherwise a new
 * native ad view, the ad, the ATNative instance and a chance rolled from the request are packaged
 * into a TopOnNativeAdView and delivered. SDK load failures pass their code and description
 * straight to the handler.
 */
package ads.adapter;

import android.app.Activity;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;

public final class AnyThinkNativeListener implements ATNativeNetworkListener {
    public final Activity activity;
    public final ATNative atNative;
    public final DeferredDispatcher dispatcher;
    public final AdRequest request;
    public final LoadResultHandler loadHandler;

    public AnyThinkNativeListener(ATNative atNative, Activity activity, DeferredDispatcher dispatcher, AdRequest request, LoadResultHandler loadHandler) {
        this.atNative = atNative;
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.request = request;
        this.loadHandler = loadHandler;
    }

    @Override
    public final void onNativeAdLoaded() {
        NativeAd nativeAd = atNative.getNativeAd();
        if (nativeAd == null) {
            // -1 becomes the string "-1", the code used when the load callback fires but no ad can
            // be taken.
            String errorCode = String.valueOf(-1);
            String errorMessage = LocationShareUtils.decodeKeyedBase64("");
            loadHandler.fail(errorCode, errorMessage);
        } else {
            ATNativeAdView adView = new ATNativeAdView(activity);
            // rollChance is evaluated once per delivered ad, so each presenter keeps its own
            // rolled value.
            TopOnNativeAdView adState = new TopOnNativeAdView(dispatcher, adView, nativeAd, atNative, request.rollChance());
            loadHandler.deliver(adState);
        }
    }

    @Override
    public final void onNativeAdLoadFail(AdError adError) {
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        loadHandler.fail(code, message);
    }
}
