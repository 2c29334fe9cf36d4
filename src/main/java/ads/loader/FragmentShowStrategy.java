package ads.loader;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.LoadedAd;
import io.reactivex.rxjava3.core.Single;
import overlay.AbstractFragmentPresenter;

public final class FragmentShowStrategy implements AdLoader.ShowStrategy {

    public final Activity activity;

    public FragmentShowStrategy(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object toAd(LoadedAd listener) {
        return listener instanceof AbstractFragmentPresenter ? (AbstractFragmentPresenter) listener : null;
    }

    @Override
    public final Single show(AdFactory ad, AdRequest request, AdLoader.AdLoadCallback outer) {
        return ad.createRewarded(this.activity, request, outer);
    }
}
