package tracker;

import com.jalravia.locate.share.position.shares.data.LocationPref;

/** Device and user details that go with the analytics and feedback uploads, read from {@link LocationPref}. */
public final class DeviceInfoProvider {
    public final LocationPref prefs;

    public DeviceInfoProvider(LocationPref prefs) {
        this.prefs = prefs;
    }
}
