package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.x_2;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.LoadedAd;
import overlay.AbstractViewPresenter;

public final class BannerShowStrategy implements AdLoader.ShowStrategy {

    public final Activity activity;

    public final ViewGroup container;

    public BannerShowStrategy(x_2 activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.container = frameLayout;
    }

    @Override
    public final Object toAd(LoadedAd listener) {
        return listener instanceof AbstractViewPresenter ? (AbstractViewPresenter) listener : null;
    }

    @Override
    public final tg.g_2 show(AdFactory ad, AdRequest request, AdLoader.AdLoadCallback outer) {
        return ad.loadBanner(this.activity, request, this.container, outer);
    }
}
