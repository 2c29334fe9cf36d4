/*
 * Subclass of IronSourceProvider, constructed with a decoded key. Its banner, native and
 * interstitial requests are rewritten to a fixed unit id before the parent creates them. Rewarded
 * requests are not overridden here and are passed to the parent as given.
 */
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
        // The key is decoded once, when the provider is constructed.
        super(LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final Single createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoader.AdLoadCallback wrapper) {
        return super.createBanner(activity, withDebugUnitId(request), container, wrapper);
    }

    @Override
    public final Single createNative(Activity activity, AdRequest request, AdState adState, AdLoader.AdLoadCallback wrapper) {
        return super.createNative(activity, withDebugUnitId(request), adState, wrapper);
    }

    @Override
    public final Single createInterstitial(Activity activity, AdRequest request, AdLoader.AdLoadCallback wrapper) {
        return super.createInterstitial(activity, withDebugUnitId(request), wrapper);
    }

    // Copies the request, replacing its unit id with the debug unit id.
    private static  AdRequest withDebugUnitId(AdRequest request) {
        // A fresh copy is built for each call. Only placement, loadId, unit and autoSizeHeight are
        // carried over; any other field keeps the value the constructor gives it.
        String unitId = LocationShareUtils.decodeKeyedBase64("");
        AdRequest newRequest = new AdRequest(request.placement, unitId);
        newRequest.loadId = request.loadId;
        newRequest.unit = request.unit;
        newRequest.autoSizeHeight = request.autoSizeHeight;
        return newRequest;
    }
}
