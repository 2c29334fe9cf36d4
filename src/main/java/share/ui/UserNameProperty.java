/*
 * A Kotlin property reference bound to one LocationPref; each get reads that pref's user name
 * anew, so it reflects later changes.
 */
package share.ui;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.util.LocationShareUtils;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * 位置偏好数据
 */
public final class UserNameProperty extends PropertyReference0Impl {
    public UserNameProperty(LocationPref pref) {
        super(pref, LocationPref.class, LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), 0);
    }

    @Override
    public final String get() {
        return ((LocationPref)this.receiver).getUserName();
    }
}
