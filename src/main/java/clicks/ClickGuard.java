package clicks;

import android.os.SystemClock;

/** Drops a second click that comes within half a second of the one before. */
public final class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500L;
    private static long lastClick = -MIN_INTERVAL_MS;

    private ClickGuard() {
    }

    /** True when this click comes too soon after the last one (and is to be ignored). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
