package app.store;

import java.util.List;

import json.JsonField;

public final class ItemListHolder {
    @JsonField("list")
    private List<ItemInfo> list;

    public final List<ItemInfo> getList() {
        return list;
    }
}
