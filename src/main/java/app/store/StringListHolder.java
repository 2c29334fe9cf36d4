/*
 * Gson wrapper for a reply whose list field holds plain strings, returned as parsed.
 */
package app.store;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class StringListHolder {
    @SerializedName("list")
    private List<String> list;
    public final List<String> getList() {
        return list;
    }
}
