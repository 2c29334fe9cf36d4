package app.settings;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.util.LocationShareUtils;
import app.util.PropertyReference;

// Property reference to the preference value read by the settings view model.
public final class LocationPrefLiveData extends PropertyReference {
    public LocationPrefLiveData(LocationPref pref) {
        super(pref,
                LocationShareUtils.decodeKeyedBase64(""),
                LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final String get() {
        return ((LocationPref) receiver).getServerAddress();
    }
}
