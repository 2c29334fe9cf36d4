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
    public final Single createBanner(Activity activity, AdRequest request, ViewGroup parent, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createBanner(activity, copy, parent, argument);
    }

    @Override
    public final Single createInterstitial(Activity activity, AdRequest request, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createInterstitial(activity, copy, argument);
    }

    @Override
    public final Single createNative(Activity activity, AdRequest request, AdState state, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createNative(activity, copy, state, argument);
    }

    @Override
    public final Single createRewarded(Activity activity, AdRequest request, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createRewarded(activity, copy, argument);
    }
}
