package ads.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ch.AdLoadResult;
import d8.AppOpenPaidListener;
import ge.AdError2;
import app.listener.DeferredDispatcher;
import app.ads2.AdCallback;
import ads.loader.AdLoadController;
import tg.LoadCompletionHandler;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdCallback loadCallback;
    public final LoadCompletionHandler resultCallback;

    public AppOpenLoadCallback(AdLoadController.AdLoadCallback loadCallback, AdLoadResult.LoadResultListener resultCallback) {
        this.loadCallback = loadCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdError2 error = new AdError2(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
        ((AdLoadController.AdLoadCallback) loadCallback).onAdFailed(error);
        if (!((AdLoadResult.LoadResultListener) resultCallback).isCompleted()) {
            ((AdLoadResult.LoadResultListener) resultCallback).onFailure(error);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);

        DeferredDispatcher listener = new DeferredDispatcher();
        AppOpenAdResult result = new AppOpenAdResult(listener, appOpenAd);

        appOpenAd.setOnPaidEventListener(new AppOpenPaidListener(listener));

        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(listener));

        ((AdLoadController.AdLoadCallback) loadCallback).onAdLoaded(result);

        ((AdLoadResult.LoadResultListener) resultCallback).onSuccess(result);
    }
}
