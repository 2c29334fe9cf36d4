package app.ads;

import android.widget.ImageView;

import java.util.Map;

import model.CapConfig;
import model.DeviceConfig;
import model.ScoreVector;

/** The ad configuration the loader reads (location2/LocationConfigProvider). */
public interface AdState {
    /** True when the user counts as a channel user (placements marked channelUserOnly load only then). */
    boolean isLocationSaved();

    void loadImage(String url, ImageView image);

    /** The networks' factories of a debug build, else null. */
    Map<AdUnit, AdFactory> getAdFactories();

    /** Daily limits per network. */
    Map<AdUnit, ScoreVector> getBoundMap();

    /** Config per placement. */
    Map<String, DeviceConfig> getValMap();

    /** The load cap of all placements. */
    CapConfig getFastBoundMap();
}
