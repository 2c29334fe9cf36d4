package logs;

/**
 * What a logged result or failure is about. EventReporter adds no tag for code 0, a fixed tag for code 7 and a
 * tag carrying the code for any other code.
 */
public enum LogCategory {
    SYNC(0),
    SHARES(1),
    DISTANCE(2),
    POSITIONS(3);

    public final int code;

    LogCategory(int code) {
        this.code = code;
    }
}
