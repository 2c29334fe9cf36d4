/*
 * An AdMobProvider that replaces the unit id of every banner, interstitial, native and rewarded
 * request with one taken from LocationShareUtils. Each override builds a fresh AdRequest with the
 * original placement and that unit id, copies unit, platform and autoSizeHeight, and passes the
 * copy to the parent. The caller's request is never modified, so it still carries its own unit id
 * after the call.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import ads.loader.AdLoader.AdLoadCallback;
import app.ads.AdRequest;
import app.ads.AdState;
import app.util.LocationShareUtils;
import io.reactivex.rxjava3.core.Single;

public final class PrefixedTopOnAdapter extends AdMobProvider {
    @Override
    public final Single createBanner(Activity activity, AdRequest request, ViewGroup parent, AdLoadCallback callback) {
        final String unitId = LocationShareUtils.decodeKeyedBase64("");
        final String placement = request.placement;
        // A new request rather than an edit, so the caller's request object keeps its unit id.
        final AdRequest copy = new AdRequest(placement, unitId);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createBanner(activity, copy, parent, callback);
    }

    @Override
    public final Single createInterstitial(Activity activity, AdRequest request, AdLoadCallback callback) {
        final String unitId = LocationShareUtils.decodeKeyedBase64("");
        final String placement = request.placement;
        // Same rewrite for interstitials; only placement, unit, platform and autoSizeHeight carry
        // over.
        final AdRequest copy = new AdRequest(placement, unitId);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createInterstitial(activity, copy, callback);
    }

    @Override
    public final Single createNative(Activity activity, AdRequest request, AdState state, AdLoadCallback callback) {
        final String unitId = LocationShareUtils.decodeKeyedBase64("");
        final String placement = request.placement;
        // Same rewrite for native ads; the AdState is passed through unchanged.
        final AdRequest copy = new AdRequest(placement, unitId);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createNative(activity, copy, state, callback);
    }

    @Override
    public final Single createRewarded(Activity activity, AdRequest request, AdLoadCallback callback) {
        final String unitId = LocationShareUtils.decodeKeyedBase64("");
        final String placement = request.placement;
        // Same rewrite for rewarded ads, delegated to AdMobProvider.createRewarded.
        final AdRequest copy = new AdRequest(placement, unitId);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createRewarded(activity, copy, callback);
    }
}
