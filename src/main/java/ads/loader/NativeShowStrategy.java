/*
 * Native format for AdLoader: loads through createNative, passing the loader's AdState along with
 * the activity, and reuses a cached ad only when it is an AbstractViewPresenter, the same kind
 * banners accept.
 */
package ads.loader;

import android.app.Activity;

import app.ads.AdFactory;
import app.ads.AdRequest;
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
    public final Single load(AdFactory factory, AdRequest request, AdLoader.AdLoadCallback callback) {
        return factory.createNative(this.activity, request, this.loader.settings, callback);
    }

    @Override
    public final Object toAd(LoadedAd ad) {
        return ad instanceof AbstractViewPresenter ? ad : null;
    }
}
