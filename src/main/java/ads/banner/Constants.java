/*
 * Holds an int constant that is set to zero when the class loads.
 */
package ads.banner;

import app.util.LocationShareUtils;

public final class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        LocationShareUtils.decodeKeyedBase64("");
        LocationShareUtils.decodeKeyedBase64("");
    }
}
