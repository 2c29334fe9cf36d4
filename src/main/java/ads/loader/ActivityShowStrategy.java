package ads.loader;

import android.app.Activity;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.LoadedAd;
import io.reactivex.rxjava3.core.Single;
import overlay.AbstractFragmentPresenter;

public final class ActivityShowStrategy implements AdLoader.ShowStrategy {

    public final Activity activity;

    public ActivityShowStrategy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object toAd(LoadedAd listener) {
        return listener instanceof AbstractFragmentPresenter ? (AbstractFragmentPresenter) listener : null;
    }

    @Override
    public final Single show(AdFactory ad, AdRequest request, AdLoader.AdLoadCallback outer) {
        return ad.createInterstitial(this.activity, request, outer);
    }
}
