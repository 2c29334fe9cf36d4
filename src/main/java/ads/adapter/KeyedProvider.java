package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.AdRequest;
import app.ads.AdState;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.Single;
import app.util.LocationShareUtils;

public final class KeyedProvider extends IronSourceProvider {
    public KeyedProvider() {
        super(LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final Single createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoader.AdLoadCallback wrapper) {
        return super.createBanner(activity, bindKeyById(request), container, wrapper);
    }

    @Override
    public final Single createNative(Activity activity, AdRequest request, AdState adState, AdLoader.AdLoadCallback wrapper) {
        return super.createNative(activity, bindKeyById(request), adState, wrapper);
    }

    @Override
    public final Single createInterstitial(Activity activity, AdRequest request, AdLoader.AdLoadCallback wrapper) {
        return super.createInterstitial(activity, bindKeyById(request), wrapper);
    }

    // Copies the request, replacing its second constructor value with the decoded key.
    private static  AdRequest bindKeyById(AdRequest request) {
        String key = LocationShareUtils.decodeKeyedBase64("");
        AdRequest newRequest = new AdRequest(request.adUnit, key);
        newRequest.label = request.label;
        newRequest.unit = request.unit;
        newRequest.autoSizeHeight = request.autoSizeHeight;
        return newRequest;
    }
}
