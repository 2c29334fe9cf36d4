/*
 * Gson model of a server reply with code, data and message. Only code 0 counts as success, and
 * data comes back as a raw string.
 */
package app.store;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private String data;
    @SerializedName("message")
    private String message;
    public final String getData() {
        return data;
    }
    public final boolean isSuccess() {
        return code == 0;
    }
}
