package share.ui;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.util.LocationShareUtils;
import app.util.l_2;

/**
 * 位置偏好数据
 */
public final class LocationPrefLiveData extends l_2 {
    public LocationPrefLiveData(LocationPref pref) {
        super(pref, LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final String get() {
        return ((LocationPref)this.t).getUserName();
    }
}
