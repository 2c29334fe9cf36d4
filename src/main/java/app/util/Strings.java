package app.util;

/** Another name for {@link LocationShareUtils#decodeKeyedBase64}. */
public final class Strings {
    public static String decode(String s) {
        return LocationShareUtils.decodeKeyedBase64(s);
    }
}
