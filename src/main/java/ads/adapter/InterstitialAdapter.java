/*
 * On subscription, starts an AdMob interstitial load for the request's unit id with a default ad
 * request; InterstitialLoadCallback receives the loader callback and the emitter to report the
 * result to both.
 */
package ads.adapter;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.loader.AdLoader;
import app.ads.AdRequest;
import io.reactivex.rxjava3.core.SingleEmitter;

/** Loads an AdMob interstitial. */
public final class InterstitialAdapter extends NetworkLoad {
    public InterstitialAdapter(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback, AdMobProvider provider) {
        super(provider, activity, request, callback);
    }

    @Override
    protected final void load(SingleEmitter<Object> emitter) {
        InterstitialAd.load(this.activity, this.request.unitId, new com.google.android.gms.ads.AdRequest.Builder().build(),
                new InterstitialLoadCallback(this.callback, emitter));
    }
}
