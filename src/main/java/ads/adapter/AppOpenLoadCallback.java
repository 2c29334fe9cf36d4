package ads.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.errors.AdError;
import app.listener.DeferredDispatcher;
import app.ads2.AdCallback;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdCallback loadCallback;
    public final SingleEmitter resultCallback;

    public AppOpenLoadCallback(AdLoader.AdLoadCallback loadCallback, SingleEmitter resultCallback) {
        this.loadCallback = loadCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdError error = new AdError(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
        ((AdLoader.AdLoadCallback) loadCallback).onFailure(error);
        if (!resultCallback.isDisposed()) {
            resultCallback.onError(error);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);

        DeferredDispatcher listener = new DeferredDispatcher();
        AppOpenAdResult result = new AppOpenAdResult(listener, appOpenAd);

        appOpenAd.setOnPaidEventListener(new AdMobPaidListener(listener));

        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(listener));

        ((AdLoader.AdLoadCallback) loadCallback).onSuccess(result);

        resultCallback.onSuccess(result);
    }
}
