package ads.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.errors.AdError;
import app.listener.DeferredDispatcher;
import app.ads2.AdCallback;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdCallback loadCallback;
    public final SingleEmitter resultCallback;

    public InterstitialLoadCallback(AdLoader.AdLoadCallback loadCallback, SingleEmitter resultCallback) {
        this.loadCallback = loadCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdError error = new AdError(String.valueOf(loadAdError.getCode()),loadAdError.getMessage());
        ((AdLoader.AdLoadCallback) loadCallback).onFailure(error);
        if (!resultCallback.isDisposed()) {
            resultCallback.onError(error);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);

        DeferredDispatcher listener = new DeferredDispatcher();

        InterstitialAdResult state=new InterstitialAdResult(listener,interstitialAd);

        interstitialAd.setOnPaidEventListener(new AdMobPaidListener(listener));

        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(listener));

        ((AdLoader.AdLoadCallback) loadCallback).onSuccess(state);

        resultCallback.onSuccess(state);
    }
}
