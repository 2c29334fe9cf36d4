/*
 * Ad factory for the Google Mobile Ads SDK. Each create method builds a loader from the activity,
 * request, load callback and this provider, then wraps it with Single.create. Nothing loads until
 * the returned Single is subscribed, and each subscription runs the loader again. init starts the
 * SDK with the caller's context.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.AdState;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.Single;

public class AdMobProvider implements AdFactory {
    @Override
    public Single createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoader.AdLoadCallback wrapper) {
        // The container argument is not passed on; only the activity, request, callback and
        // provider reach the loader.
        BannerAdapter loader = new BannerAdapter(activity, request, wrapper, this);
        return Single.create(loader);
    }

    @Override
    public Single createNative(Activity activity, AdRequest request, AdState adState, AdLoader.AdLoadCallback wrapper) {
        // adState is not passed to the loader.
        SizedBannerAdapter loader = new SizedBannerAdapter(activity, request, wrapper, this);
        return Single.create(loader);
    }
    @Override
    public Single createInterstitial(Activity activity, AdRequest request, AdLoader.AdLoadCallback wrapper) {
        AppOpenAdapter loader = new AppOpenAdapter(activity, request, wrapper, this);
        return Single.create(loader);
    }
    @Override
    public Single createRewarded(Activity activity, AdRequest request, AdLoader.AdLoadCallback wrapper) {
        InterstitialAdapter loader = new InterstitialAdapter(activity, request, wrapper, this);
        return Single.create(loader);
    }

    @Override
    public final void init(Context context) {
        // Called without a completion listener, so no initialisation-finished signal is observed
        // here.
        MobileAds.initialize(context);
    }
}
