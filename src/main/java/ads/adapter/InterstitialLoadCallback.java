package ads.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ch.AdLoadResult;
import ge.AdError2;
import app.listener.DeferredDispatcher;
import app.ads2.AdCallback;
import ads.loader.AdLoadController;
import m8.InterstitialPaidListener;
import tg.LoadCompletionHandler;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdCallback loadCallback;
    public final LoadCompletionHandler resultCallback;

    public InterstitialLoadCallback(AdLoadController.AdLoadCallback loadCallback, AdLoadResult.LoadResultListener resultCallback) {
        this.loadCallback = loadCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdError2 error = new AdError2(String.valueOf(loadAdError.getCode()),loadAdError.getMessage());
        ((AdLoadController.AdLoadCallback) loadCallback).onAdFailed(error);
        if (!((AdLoadResult.LoadResultListener) resultCallback).isCompleted()) {
            ((AdLoadResult.LoadResultListener) resultCallback).onFailure(error);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);

        DeferredDispatcher listener = new DeferredDispatcher();

        InterstitialAdResult state=new InterstitialAdResult(listener,interstitialAd);

        interstitialAd.setOnPaidEventListener(new InterstitialPaidListener(listener));

        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(listener));

        ((AdLoadController.AdLoadCallback) loadCallback).onAdLoaded(state);

        ((AdLoadResult.LoadResultListener) resultCallback).onSuccess(state);
    }
}
