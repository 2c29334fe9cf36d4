/*
 * A body mapped with SerializedName that carries only a u_id.
 */
package app.store;

import com.google.gson.annotations.SerializedName;

public final class UserIdSetter {
    @SerializedName("u_id")
    private String uId;
    public final void setUId(String value) {
        uId = value;
    }
}
