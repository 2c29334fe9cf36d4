/*
 * On subscription, starts an AdMob app-open load for the request's unit id with a default ad
 * request, handing AppOpenLoadCallback both the loader callback and the emitter so it can report
 * the outcome to each.
 */
package ads.adapter;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.loader.AdLoader;
import app.ads.AdRequest;
import io.reactivex.rxjava3.core.SingleEmitter;

/** Loads an AdMob app-open ad (the AdMob network's full-screen ad). */
public final class AppOpenAdapter extends NetworkLoad {
    public AppOpenAdapter(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback, AdMobProvider provider) {
        super(provider, activity, request, callback);
    }

    @Override
    protected final void load(SingleEmitter<Object> emitter) {
        AppOpenAd.load(this.activity, this.request.unitId, new com.google.android.gms.ads.AdRequest.Builder().build(),
                new AppOpenLoadCallback(this.callback, emitter));
    }
}
