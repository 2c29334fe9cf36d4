package app.ads;

import java.util.Random;

/** One load of one network for one placement. */
public final class AdRequest {
    /** The placement. */
    public final String placement;
    /** The network's unit id. */
    public String unitId;
    /** Id of this load, set when the network is asked. */
    public String loadId;
    public AdUnit unit;
    public AdUnit platform;
    public boolean autoSizeHeight;
    /** Percent chance that the whole native media area is clickable. */
    public int mediaClickableChange;

    public AdRequest(String placement, String unitId) {
        this.placement = placement;
        this.unitId = unitId;
    }

    public final boolean rollChance() {
        return new Random().nextInt(100) < this.mediaClickableChange;
    }

    /** The network (or mediated adapter) that filled the ad. */
    public static final class Source {
        public final String name;

        public Source(String name) {
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }
    }

    /** An ad's paid event (event/InstanceEvent's time, message, code). */
    public static final class Stats {
        public long valueMicros;
        public String currencyCode;
        public int precision;
        public long time;
        public String message;
        public int code;

        public Stats(long valueMicros, String currencyCode, int precision) {
            this.valueMicros = valueMicros;
            this.currencyCode = currencyCode;
            this.precision = precision;
        }
    }
}
