/*
 * Supplies an AdState with nothing to load: no channel user, no placements and no daily limits.
 * The factories and the load cap come back as null, so callers reading those two must accept null.
 */
package app.ads;

import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;

import model.CapConfig;
import model.DeviceConfig;
import model.ScoreVector;

/** The loader's configuration when none is given: no placements. */
public final class EmptyAdState implements AdState {
    @Override
    public final boolean isLocationSaved() {
        return false;
    }

    @Override
    public final void loadImage(String url, ImageView image) {
    }

    @Override
    public final Map<AdUnit, AdFactory> getAdFactories() {
        return null;
    }

    @Override
    public final Map<AdUnit, ScoreVector> getBoundMap() {
        // An immutable empty map, so any attempt to put limits into it throws instead of adding
        // them.
        return Collections.emptyMap();
    }

    @Override
    public final Map<String, DeviceConfig> getValMap() {
        return Collections.emptyMap();
    }

    @Override
    public final CapConfig getFastBoundMap() {
        return null;
    }
}
