/*
 * Base for periodic work: subclasses supply execute and may override the one-minute interval. Each
 * task holds a Clock, by default a ManualClock that reads 0 until setTime is called.
 */
package ads.banner;

public abstract class IntervalTask {
    public final Clock clock;

    public IntervalTask() {
        this(new ManualClock());
    }

    public IntervalTask(Clock clock) {
        this.clock = clock;
    }

    public abstract void execute();

    public long intervalMillis() {
        return 60_000L;
    }

    public interface Clock {
        long now();

        void setTime(long now);
    }

    /**
     * Reports only the last value given to setTime, so its time moves only when a caller sets it.
     */
    public static final class ManualClock implements Clock {
        public long time;

        {
            time = 0;
        }

        public ManualClock() {
        }

        @Override
        public final long now() {
            return time;
        }

        @Override
        public final void setTime(long time) {
            this.time = time;
        }
    }
}
