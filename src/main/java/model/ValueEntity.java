/*
 * Gson model of one ad unit: a unitId, an AdUnit platform, customLayout and autoSizeHeight
 * switches, and an int mediaClickableChange. Every field except customLayout has a getter.
 */
package model;

import app.ads.AdUnit;
import com.google.gson.annotations.SerializedName;

public final class ValueEntity {

    @SerializedName("unitId")
    private String unitId;
    @SerializedName("platform")
    private AdUnit platform;
    @SerializedName("customLayout")
    private boolean customLayout;
    @SerializedName("autoSizeHeight")
    private boolean autoSizeHeight;
    @SerializedName("mediaClickableChange")
    private int mediaClickableChange;

    public final int getMediaClickableChange() {
        return mediaClickableChange;
    }

    public final AdUnit getPlatform() {
        return platform;
    }

    public final String getUnitId() {
        return unitId;
    }

    public final boolean isAutoSizeHeight() {
        return autoSizeHeight;
    }
}
