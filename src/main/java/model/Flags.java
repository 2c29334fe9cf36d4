/*
 * Gson model of two booleans, fast and apl, each of which stays false when absent from the JSON.
 */
package model;

import com.google.gson.annotations.SerializedName;

public final class Flags {

    @SerializedName("fast")
    private boolean fast;
    @SerializedName("apl")
    private boolean apl;

    public final boolean getApl() {
        return apl;
    }

    public final boolean getFast() {
        return fast;
    }
}
