/*
 * Interstitial format for AdLoader: loads through createInterstitial with the held activity, and
 * accepts a cached ad only if it is an AbstractFragmentPresenter, so null or a view presenter
 * yields null.
 */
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
    public final Object toAd(LoadedAd ad) {
        return ad instanceof AbstractFragmentPresenter ? ad : null;
    }

    @Override
    public final Single load(AdFactory factory, AdRequest request, AdLoader.AdLoadCallback callback) {
        return factory.createInterstitial(this.activity, request, callback);
    }
}
