/*
 * Immutable pair of a timeout amount and its time unit.
 */
package ads.banner;

import java.util.concurrent.TimeUnit;

public final class TimeoutSpec {
    public final long timeout;
    public final TimeUnit unit;

    public TimeoutSpec(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }
}
