package text;

import app.util.LocationShareUtils;

/** Another name for {@link LocationShareUtils#decodeKeyedBase64}. */
public final class StringCodec {
    public static String decodeKeyedBase64(String s) {
        return LocationShareUtils.decodeKeyedBase64(s);
    }
}
