/*
 * A body mapped with SerializedName to u_id, code and loc. It is filled only through setters.
 */
package app.store;

import com.google.gson.annotations.SerializedName;

public final class LocCodeBundle {
    @SerializedName("u_id")
    private String uId;
    @SerializedName("code")
    private String code;
    @SerializedName("loc")
    private String loc;
    public final void setCode(String value) {
        code = value;
    }
    public final void setLoc(String value) {
        loc = value;
    }
    public final void setUId(String value) {
        uId = value;
    }
}
