/*
 * Gson model of an id and a minutes count, both left at zero when missing from the JSON.
 */
package model;

import com.google.gson.annotations.SerializedName;

public final class TempInfo {
    @SerializedName("id")
    private int id;
    @SerializedName("minutes")
    private long minutes;

    public final int getId() {
        return id;
    }

    public final long getMinutes() {
        return minutes;
    }
}
