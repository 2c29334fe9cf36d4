/*
 * On subscription, builds an AdMob AdView of the fixed BANNER size for the request's unit id,
 * wraps it in an AdMobBannerAdapter presenter and loads a default ad request.
 */
package ads.adapter;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.loader.AdLoader;
import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import io.reactivex.rxjava3.core.SingleEmitter;

/** Loads an AdMob banner. */
public final class BannerAdapter extends NetworkLoad {
    public BannerAdapter(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback, AdMobProvider provider) {
        super(provider, activity, request, callback);
    }

    @Override
    protected final void load(SingleEmitter<Object> emitter) {
        // One dispatcher is shared by the presenter and the view listener, tying the view's events
        // to the presented ad.
        DeferredDispatcher dispatcher = new DeferredDispatcher();
        AdView adView = new AdView(this.activity);
        adView.setAdUnitId(this.request.unitId);
        adView.setAdSize(AdSize.BANNER);
        AdMobBannerAdapter presenter = new AdMobBannerAdapter(dispatcher, adView);
        // Attached before loadAd so the load's result reaches the emitter and callback.
        adView.setAdListener(new AdMobBannerAdViewListener(dispatcher, emitter, this.callback, presenter));
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
