/*
 * A debug variant of AnyThinkProvider. init turns on test and debug modes in the com.facebook.ads
 * AdSettings and in ATSDK, then runs the parent's normal initialization. Each banner, native and
 * interstitial request is rewritten to a fixed unit id from LocationShareUtils. The rewrite builds
 * a new AdRequest with the original placement, copies unit, platform and autoSizeHeight, and
 * delegates the copy to the parent, so the caller's request object is not modified.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.facebook.ads.AdSettings;

import ads.loader.AdLoader.AdLoadCallback;
import app.ads.AdRequest;
import app.ads.AdState;
import app.util.LocationShareUtils;
import io.reactivex.rxjava3.core.Single;

public final class DebugTopOnAdapter extends AnyThinkProvider {
    public DebugTopOnAdapter() {
        super(
                LocationShareUtils.decodeKeyedBase64(""),
                LocationShareUtils.decodeKeyedBase64("")
        );
    }

    @Override
    public final void init(final @NonNull Context context) {
        AdSettings.setTestMode(true);
        AdSettings.setDebugBuild(true);

        ATSDK.setNetworkLogDebug(true);
        // The debugger config uses a value read from the system settings under a name from
        // LocationShareUtils; Settings.System.getString yields null when that setting is absent,
        // and the null is passed straight through.
        ATSDK.setDebuggerConfig(context,
                Settings.System.getString(context.getContentResolver(), LocationShareUtils.decodeKeyedBase64("")), null);

        // The debug flags are set first so they are already in effect when the parent initializes
        // the SDK.
        super.init(context);
    }


    @Override
    public final Single createBanner(final Activity activity, final AdRequest request, final ViewGroup parent, final AdLoadCallback callback) {
        final String placement = request.placement;
        final String unitId = LocationShareUtils.decodeKeyedBase64("");
        // A new request is built rather than changing request.unitId, so the caller's request
        // keeps its own unit id.
        final AdRequest copy = new AdRequest(placement, unitId);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createBanner(activity, copy, parent, callback);
    }

    @Override
    public final Single createNative(Activity activity, AdRequest request, AdState state, AdLoadCallback callback) {
        final String placement = request.placement;
        final String unitId = LocationShareUtils.decodeKeyedBase64("");
        // Same rewrite as createBanner: the placement is kept and the unit id replaced, with unit,
        // platform and autoSizeHeight copied across.
        final AdRequest copy = new AdRequest(placement, unitId);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createNative(activity, copy, state, callback);
    }

    @Override
    public final Single createInterstitial(Activity activity, AdRequest request, AdLoadCallback callback) {
        final String placement = request.placement;
        final String unitId = LocationShareUtils.decodeKeyedBase64("");
        // Same rewrite for interstitials; only these four values reach the parent.
        final AdRequest copy = new AdRequest(placement, unitId);
        copy.unit = request.unit;
        copy.platform = request.platform;
        copy.autoSizeHeight = request.autoSizeHeight;
        return super.createInterstitial(activity, copy, callback);
    }
}
