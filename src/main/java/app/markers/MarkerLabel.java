package app.markers;

import java.util.Locale;

/** The text on a friend's map marker: the first letter of the friend's name, upper case ("" without a name). */
public final class MarkerLabel {
    private MarkerLabel() {
    }

    public static String of(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String trimmed = name.trim();
        return trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
    }
}
