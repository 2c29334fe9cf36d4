package ads.loader;

import android.app.Activity;

import androidx.fragment.app.x_2;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.LoadedAd;
import overlay.AbstractFragmentPresenter;

public final class FragmentShowStrategy implements AdLoader.ShowStrategy {

    public final Activity activity;

    public FragmentShowStrategy(x_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object toAd(LoadedAd listener) {
        return listener instanceof AbstractFragmentPresenter ? (AbstractFragmentPresenter) listener : null;
    }

    @Override
    public final tg.g_2 show(AdFactory ad, AdRequest request, AdLoader.AdLoadCallback outer) {
        return ad.loadForFragmentActivity(this.activity, request, outer);
    }
}
