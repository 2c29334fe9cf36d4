/*
 * On subscription, loads an AdMob native ad for the request's unit id into an AdMobNativeView
 * presenter, with an AdViewListener on the same dispatcher and emitter receiving the load's
 * events.
 */
package ads.adapter;

import android.app.Activity;

import ads.loader.AdLoader;
import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import io.reactivex.rxjava3.core.SingleEmitter;

/** Loads an AdMob native ad. */
public final class SizedBannerAdapter extends NetworkLoad {
    public SizedBannerAdapter(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback, AdMobProvider provider) {
        super(provider, activity, request, callback);
    }

    @Override
    protected final void load(SingleEmitter<Object> emitter) {
        DeferredDispatcher dispatcher = new DeferredDispatcher();
        // The flag is true when the roll misses: with mediaClickableChange 30, nextInt(100) is
        // below 30 for 30 of its 100 values, so it is false about 30% of the time.
        AdMobNativeView presenter = new AdMobNativeView(this.activity, dispatcher, !this.request.rollChance());
        com.google.android.gms.ads.AdLoader loader = new com.google.android.gms.ads.AdLoader.Builder(this.activity, this.request.unitId)
                .forNativeAd(ad -> presenter.nativeAd = ad)
                .withAdListener(new AdViewListener(dispatcher, emitter, this.callback, presenter))
                .build();
        loader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
