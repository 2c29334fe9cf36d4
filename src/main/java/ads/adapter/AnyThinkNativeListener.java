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
    public final DeferredDispatcher state;
    public final AdRequest request;
    public final LoadResultHandler loadCallback;

    public AnyThinkNativeListener(ATNative atNative, Activity activity, DeferredDispatcher state, AdRequest request, LoadResultHandler loadCallback) {
        this.atNative = atNative;
        this.activity = activity;
        this.state = state;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onNativeAdLoaded() {
        NativeAd nativeAd = atNative.getNativeAd();
        LoadResultHandler callback = loadCallback;
        if (nativeAd == null) {
            String errorCode = String.valueOf(-1);
            String errorMessage = LocationShareUtils.decodeKeyedBase64("");
            callback.fail(errorCode, errorMessage);
        } else {
            ATNativeAdView adView = new ATNativeAdView(activity);
            TopOnNativeAdView adState = new TopOnNativeAdView(state, adView, nativeAd, atNative, request.rollChance());
            callback.deliver(adState);
        }
    }

    @Override
    public final void onNativeAdLoadFail(AdError adError) {
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        loadCallback.fail(code, message);
    }
}
