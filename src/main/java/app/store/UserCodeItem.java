/*
 * A body mapped with SerializedName that pairs a u_id with a code. It is filled only through
 * setters.
 */
package app.store;

import com.google.gson.annotations.SerializedName;

public final class UserCodeItem {
    @SerializedName("u_id")
    private String uId;
    @SerializedName("code")
    private String code;
    public final void setCode(String value) {
        code = value;
    }
    public final void setUId(String value) {
        uId = value;
    }
}
