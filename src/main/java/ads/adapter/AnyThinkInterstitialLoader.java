/*
 * Runs on each subscription after NetworkLoad reports the request: builds an ATInterstitial for
 * the request's unit id, wires its listener to a LoadResultHandler that feeds both the loader
 * callback and the emitter, then starts loading.
 */
package ads.adapter;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;

import ads.loader.AdLoader;
import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import io.reactivex.rxjava3.core.SingleEmitter;

/** Loads a TopOn interstitial. */
public final class AnyThinkInterstitialLoader extends NetworkLoad {
    public AnyThinkInterstitialLoader(AnyThinkProvider provider, AdLoader.AdLoadCallback callback, Activity activity, AdRequest request) {
        super(provider, activity, request, callback);
    }

    @Override
    protected final void load(SingleEmitter<Object> emitter) {
        LoadResultHandler handler = new LoadResultHandler(emitter, this.callback);
        ATInterstitial interstitial = new ATInterstitial(this.activity, this.request.unitId);
        // Set before load() so the load's callbacks reach the handler.
        interstitial.setAdListener(new AnyThinkInterstitialListener(new DeferredDispatcher(), interstitial, handler));
        interstitial.load();
    }
}
