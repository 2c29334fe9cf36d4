/*
 * Settles one app open ad load for both the app callback and the Rx emitter. A failure builds one
 * app AdError from the SDK code and message and sends it to both, skipping the emitter once it is
 * disposed. A success creates a dispatcher for the ad, wires the paid and full screen callbacks to
 * it, then reports the presenter.
 */
package ads.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.errors.AdError;
import app.listener.DeferredDispatcher;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdLoader.AdLoadCallback loadCallback;
    public final SingleEmitter emitter;

    public AppOpenLoadCallback(AdLoader.AdLoadCallback loadCallback, SingleEmitter emitter) {
        this.loadCallback = loadCallback;
        this.emitter = emitter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdError error = new AdError(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
        loadCallback.onFailure(error);
        // A disposed emitter means the subscriber has gone; calling onError then would route the
        // error to RxJava's global error handler.
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);

        DeferredDispatcher dispatcher = new DeferredDispatcher();
        AppOpenAdResult result = new AppOpenAdResult(dispatcher, appOpenAd);

        // Listeners are attached before success is reported, so no paid or show event can arrive
        // before the dispatcher is wired.
        appOpenAd.setOnPaidEventListener(new AdMobPaidListener(dispatcher));

        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(dispatcher));

        loadCallback.onSuccess(result);

        emitter.onSuccess(result);
    }
}
