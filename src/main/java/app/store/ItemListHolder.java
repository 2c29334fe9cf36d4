/*
 * Gson wrapper for a reply whose list field holds ItemInfo entries, returned as parsed.
 */
package app.store;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ItemListHolder {
    @SerializedName("list")
    private List<ItemInfo> list;

    public final List<ItemInfo> getList() {
        return list;
    }
}
