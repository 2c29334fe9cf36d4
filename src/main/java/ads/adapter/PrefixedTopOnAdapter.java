package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import ads.loader.AdLoadCallback;
import app.ads.AdRequest;
import app.ads.AdState;
import app.util.LocationShareUtils;
import result.AdLoadResult;
import task.AdLoader;

public final class PrefixedTopOnAdapter extends AdMobProvider {
    @Override
    public final AdLoadResult createBanner(Activity activity, AdRequest request, ViewGroup parent, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.extras = request.extras;
        copy.tag = request.tag;
        copy.enabled = request.enabled;
        return super.createBanner(activity, copy, parent, argument);
    }

    @Override
    public final AdLoadResult createInterstitial(Activity activity, AdRequest request, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.extras = request.extras;
        copy.tag = request.tag;
        copy.enabled = request.enabled;
        return super.createInterstitial(activity, copy, argument);
    }

    @Override
    public final AdLoadResult createNative(Activity activity, AdRequest request, AdState state, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.extras = request.extras;
        copy.tag = request.tag;
        copy.enabled = request.enabled;
        return super.createNative(activity, copy, state, argument);
    }

    @Override
    public final AdLoader createRewarded(Activity activity, AdRequest request, AdLoadCallback argument) {
        final String decodeKeyedBase64 = LocationShareUtils.decodeKeyedBase64("");
        final String unit = request.adUnit;
        final AdRequest copy = new AdRequest(unit, decodeKeyedBase64);
        copy.extras = request.extras;
        copy.tag = request.tag;
        copy.enabled = request.enabled;
        return super.createRewarded(activity, copy, argument);
    }
}
