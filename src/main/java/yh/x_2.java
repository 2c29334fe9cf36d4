package yh;

import app.util.LocationShareUtils;

/** A short name for {@link LocationShareUtils#decodeKeyedBase64}. */
public final class x_2 {
    public static String i(String s) {
        return LocationShareUtils.decodeKeyedBase64(s);
    }
}
