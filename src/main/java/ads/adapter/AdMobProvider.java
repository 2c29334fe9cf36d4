package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;

import ch.AdLoadResult;
import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.AdState;
import ads.loader.AdLoadController;
import tg.AdLoader;

public class AdMobProvider implements AdFactory {
    @Override
    public AdLoadResult createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoadController.AdLoadCallback wrapper) {
        BannerAdapter loader = new BannerAdapter(activity, request, wrapper, this);
        return new AdLoadResult<>(loader);
    }

    @Override
    public AdLoadResult createNative(Activity activity, AdRequest request, AdState adState, AdLoadController.AdLoadCallback wrapper) {
        SizedBannerAdapter loader = new SizedBannerAdapter(activity, request, wrapper, this);
        return new AdLoadResult<>(loader);
    }
    @Override
    public AdLoadResult createInterstitial(Activity activity, AdRequest request, AdLoadController.AdLoadCallback wrapper) {
        AppOpenAdapter loader = new AppOpenAdapter(activity, request, wrapper, this);
        return new AdLoadResult<>(loader);
    }
    @Override
    public AdLoader createRewarded(Activity activity, AdRequest request, AdLoadController.AdLoadCallback wrapper) {
        InterstitialAdapter loader = new InterstitialAdapter(activity, request, wrapper, this);
        return new AdLoadResult<>(loader);
    }

    @Override
    public final void init(Context context) {
        MobileAds.initialize(context);
    }
}
