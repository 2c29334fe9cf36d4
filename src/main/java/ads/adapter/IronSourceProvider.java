/*
 * Creates IronSource loads as Singles whose work starts on subscribe: banners at the fixed BANNER
 * size and interstitials go to their loaders, native requests fail at once, and rewarded requests
 * reuse the interstitial path.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;

import ads.loader.AdLoader;
import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.AdState;
import app.exceptions.NoAdException;
import io.reactivex.rxjava3.core.Single;

/** The IronSource network (banners and interstitials; it has no native ads). Its SDK starts with each load. */
public class IronSourceProvider implements AdFactory {
    /**
     * Kept for the loaders, which receive this provider.
     */
    public final String appKey;

    public IronSourceProvider(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public Single createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoader.AdLoadCallback callback) {
        return Single.create(new IronSourceBannerLoader(this, activity, ISBannerSize.BANNER, request, callback));
    }

    @Override
    public Single createNative(Activity activity, AdRequest request, AdState state, AdLoader.AdLoadCallback callback) {
        // Single.error delivers NoAdException to each subscriber immediately, without contacting
        // the network.
        return Single.error(new NoAdException());
    }

    @Override
    public Single createInterstitial(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback) {
        return Single.create(new IronSourceInterstitialLoader(this, activity, callback));
    }

    @Override
    public Single createRewarded(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback) {
        // A rewarded placement gets an interstitial from this network.
        return createInterstitial(activity, request, callback);
    }

    @Override
    public void init(Context context) {
    }
}
