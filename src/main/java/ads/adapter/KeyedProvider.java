package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import ch.AdLoadResult;
import app.ads.AdRequest;
import app.ads.AdState;
import ads.loader.AdLoadController;
import app.util.LocationShareUtils;

public final class KeyedProvider extends ProviderBase {
    public KeyedProvider() {
        super(LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final AdLoadResult createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoadController.AdLoadCallback wrapper) {
        return super.createBanner(activity, bindKeyById(request), container, wrapper);
    }

    @Override
    public final AdLoadResult createNative(Activity activity, AdRequest request, AdState adState, AdLoadController.AdLoadCallback wrapper) {
        return super.createNative(activity, bindKeyById(request), adState, wrapper);
    }

    @Override
    public final AdLoadResult createInterstitial(Activity activity, AdRequest request, AdLoadController.AdLoadCallback wrapper) {
        return super.createInterstitial(activity, bindKeyById(request), wrapper);
    }

    // Copies the request, replacing its second constructor value with the decoded key.
    private static  AdRequest bindKeyById(AdRequest request) {
        String key = LocationShareUtils.decodeKeyedBase64("");
        AdRequest newRequest = new AdRequest(request.adUnit, key);
        newRequest.label = request.label;
        newRequest.throttle = request.throttle;
        newRequest.enabled = request.enabled;
        return newRequest;
    }
}
