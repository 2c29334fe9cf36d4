package app.data;

import android.content.Context;
import android.text.TextUtils;

import com.jalravia.locate.share.position.shares.data.LocationPref;

/** Tells whether the user's own position has been saved yet. */
public final class LocationChecker {
    public final Context context;

    public LocationChecker(Context context) {
        this.context = context;
    }

    public static boolean hasSavedLocation() {
        return !TextUtils.isEmpty(LocationPref.instance.getMyPosition());
    }
}
