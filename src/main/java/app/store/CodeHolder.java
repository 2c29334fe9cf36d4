/*
 * Gson model exposing a reply's single code string.
 */
package app.store;

import com.google.gson.annotations.SerializedName;

public final class CodeHolder {
    @SerializedName("code")
    private String code;
    public final String getCode() {
        return code;
    }
}
