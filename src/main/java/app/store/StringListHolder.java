package app.store;

import java.util.List;

import json.JsonField;

public final class StringListHolder {
    @JsonField("list")
    private List<String> list;
    public final List<String> getList() {
        return list;
    }
}
