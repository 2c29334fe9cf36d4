/*
 * Supplies ad-layer state: whether a location is saved, image loading through Glide, the ad
 * factory map and configuration maps. The configuration maps are read from a ConfigHolder whose
 * fields Gson maps by their SerializedName keys. The config field may be null until it is
 * assigned. In that case the map getters return an empty map and getFastBoundMap returns null.
 */
package app.location2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ads.AdFactory;
import app.ads.AdState;
import app.ads.AdUnit;

import model.DeviceConfig;
import model.CapConfig;
import model.ScoreVector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ads.adapter.DebugTopOnAdapter;
import ads.adapter.KeyedProvider;
import ads.adapter.PrefixedTopOnAdapter;

import app.util.LocationShareUtils;

import flags.Flags;

import app.data.LocationChecker;

import com.google.gson.annotations.SerializedName;

public final class LocationConfigProvider implements AdState {

    /**
     * Public and assigned from outside. Each getter copies it into a local first, so the null
     * check and the later use see the same object.
     */
    public ConfigHolder config;

    static {
        LocationShareUtils.decodeKeyedBase64("");
    }



    @Override
    public final boolean isLocationSaved() {

        LocationChecker tracker = core.App.locationCheckerFactory.get(null);
        // The answer comes from the static LocationChecker check.
        return LocationChecker.hasSavedLocation();

    }

    @Override
    public final void loadImage(String url, ImageView image) {
        // Exceptions thrown while starting the load are printed instead of propagating to the ad
        // caller.
        try {
            RequestManager manager = Glide.with(image);
            RequestBuilder<Drawable> drawable = manager.load(url);
            drawable.into(image);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }


    @Override
    public final Map<AdUnit, AdFactory> getAdFactories() {
        // Factories are returned only when Flags.enabled is set. Otherwise callers receive null,
        // not an empty map, so they must check for it.
        if (Flags.enabled) {
            HashMap<AdUnit, AdFactory> map = new HashMap<>();
            map.put(AdUnit.NATIVE, new DebugTopOnAdapter());
            map.put(AdUnit.BANNER, new KeyedProvider());
            map.put(AdUnit.REWARDED, new PrefixedTopOnAdapter());
            // Rewarded and interstitial units each get their own PrefixedTopOnAdapter instance.
            map.put(AdUnit.INTERSTITIAL, new PrefixedTopOnAdapter());
            return map;
        }

        return null;
    }

    @Override
    public final Map<AdUnit, ScoreVector> getBoundMap() {

        ConfigHolder config = this.config;
        if (config == null) {
            return Collections.emptyMap();
        }

        return config.boundMap();
    }

    @Override
    public final Map<String, DeviceConfig> getValMap() {
        ConfigHolder config = this.config;
        if (config == null) {
            return Collections.emptyMap();
        }
        return config.valMap();
    }

    @Override
    public final CapConfig getFastBoundMap() {
        // The cap config has no empty default. Null comes back both when no config is assigned and
        // when the JSON lacked fastBoundMap.
        ConfigHolder config = this.config;
        if (config == null) {
            return null;
        }
        return config.fastBoundMap();
    }

    /**
     * Gson target for the ad configuration. Any key missing from the JSON leaves its field null,
     * and the accessors deal with that.
     */
    public static final class ConfigHolder {
        @SerializedName("boundMap")
        private Map<AdUnit, ScoreVector> boundMap;
        @SerializedName("fastBoundMap")
        private CapConfig fastBoundMap;
        @SerializedName("valMap")
        private Map<String, DeviceConfig> valMap;

        static {
            LocationShareUtils.decodeKeyedBase64("");
        }

        public final Map<AdUnit, ScoreVector> boundMap() {
            Map<AdUnit, ScoreVector> boundMap = this.boundMap;
            // Substitutes an immutable empty map for a missing field, so callers can iterate
            // without a null check but cannot add to the result.
            return boundMap == null ? Collections.emptyMap() : boundMap;
        }

        public final CapConfig fastBoundMap() {
            return this.fastBoundMap;
        }

        public final Map<String, DeviceConfig> valMap() {
            Map<String, DeviceConfig> valMap = this.valMap;
            return valMap == null ? Collections.emptyMap() : valMap;
        }

    }
}
