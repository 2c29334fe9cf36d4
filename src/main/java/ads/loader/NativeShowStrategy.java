package ads.loader;

import android.app.Activity;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.AdState;
import app.ads.LoadedAd;
import io.reactivex.rxjava3.core.Single;
import overlay.AbstractViewPresenter;

public final class NativeShowStrategy implements AdLoader.ShowStrategy {

    public final AdLoader loader;

    public final Activity activity;

    public NativeShowStrategy(AdLoader adLoader, Activity activity) {
        this.loader = adLoader;
        this.activity = activity;
    }

    @Override
    public final Single show(AdFactory ad, AdRequest request, AdLoader.AdLoadCallback outer) {
        AdState settings = this.loader.settings;
        return ad.createNative(this.activity, request, settings, outer);
    }

    @Override
    public final Object toAd(LoadedAd listener) {
        return listener instanceof AbstractViewPresenter ? (AbstractViewPresenter) listener : null;
    }
}
