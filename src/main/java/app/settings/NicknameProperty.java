package app.settings;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.util.LocationShareUtils;
import kotlin.jvm.internal.PropertyReference0Impl;

// Property reference to the preference value read by the settings view model.
public final class NicknameProperty extends PropertyReference0Impl {
    public NicknameProperty(LocationPref pref) {
        super(pref, LocationPref.class,
                LocationShareUtils.decodeKeyedBase64(""),
                LocationShareUtils.decodeKeyedBase64(""), 0);
    }

    @Override
    public final String get() {
        return ((LocationPref) receiver).getNickname();
    }
}
