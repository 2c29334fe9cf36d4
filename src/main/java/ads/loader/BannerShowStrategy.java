/*
 * Banner format for AdLoader: loads through createBanner with the activity and the container the
 * banner goes into, and accepts a cached ad only if it is an AbstractViewPresenter. It implements
 * the raw ShowStrategy, so its Object and Single results reach loadAd unchecked.
 */
package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.LoadedAd;
import io.reactivex.rxjava3.core.Single;
import overlay.AbstractViewPresenter;

public final class BannerShowStrategy implements AdLoader.ShowStrategy {

    public final Activity activity;

    public final ViewGroup container;

    public BannerShowStrategy(FragmentActivity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.container = frameLayout;
    }

    @Override
    public final Object toAd(LoadedAd ad) {
        return ad instanceof AbstractViewPresenter ? ad : null;
    }

    @Override
    public final Single load(AdFactory factory, AdRequest request, AdLoader.AdLoadCallback callback) {
        return factory.createBanner(this.activity, request, this.container, callback);
    }
}
