package strings;

import app.util.LocationShareUtils;

/** Another name for {@link LocationShareUtils#decodeKeyedBase64}. */
public final class StringDecoder {
    public static String decode(String s) {
        return LocationShareUtils.decodeKeyedBase64(s);
    }
}
