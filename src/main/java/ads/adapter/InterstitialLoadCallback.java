/*
 * Settles one Google Mobile Ads interstitial load for the app callback and the Rx emitter. A
 * failure becomes an app AdError with the code as text. It goes to the callback, and then to the
 * emitter only while the emitter is live. A success gets its own dispatcher, which the result, the
 * paid listener and the full screen callback all share.
 */
package ads.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.errors.AdError;
import app.listener.DeferredDispatcher;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdLoader.AdLoadCallback loadCallback;
    public final SingleEmitter emitter;

    public InterstitialLoadCallback(AdLoader.AdLoadCallback loadCallback, SingleEmitter emitter) {
        this.loadCallback = loadCallback;
        this.emitter = emitter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Example: code 3 with message m becomes an AdError of "3" and m; the same object is sent
        // to both receivers.
        AdError error = new AdError(String.valueOf(loadAdError.getCode()),loadAdError.getMessage());
        loadCallback.onFailure(error);
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);

        DeferredDispatcher dispatcher = new DeferredDispatcher();

        InterstitialAdResult result=new InterstitialAdResult(dispatcher,interstitialAd);

        interstitialAd.setOnPaidEventListener(new AdMobPaidListener(dispatcher));

        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(dispatcher));

        loadCallback.onSuccess(result);

        // RxJava ignores onSuccess on a disposed emitter, so no disposed check is needed here,
        // unlike for onError.
        emitter.onSuccess(result);
    }
}
