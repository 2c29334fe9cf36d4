package model;

import com.google.gson.annotations.SerializedName;

/** Load cap of the placements: at most maxCount loads while loads follow each other within intervalMinutes; loads older than expireMinutes before the newest one no longer count. */
public final class CapConfig {
    @SerializedName("expireMinutes")
    private long expireMinutes;
    @SerializedName("intervalMinutes")
    private long intervalMinutes;
    @SerializedName("maxCount")
    private int maxCount;

    public final long getExpireMinutes() {
        return expireMinutes;
    }

    public final long getIntervalMinutes() {
        return intervalMinutes;
    }

    public final int getMaxCount() {
        return maxCount;
    }
}
