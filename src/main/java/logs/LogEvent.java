package logs;

import app.util.LocationShareUtils;

/** Why a logged result ended the way it did; its label goes out as a tag. */
public enum LogEvent {
    SKIPPED(LocationShareUtils.decodeKeyedBase64("")),
    FOREGROUND(LocationShareUtils.decodeKeyedBase64(""));

    public final String label;

    LogEvent(String label) {
        this.label = label;
    }
}
