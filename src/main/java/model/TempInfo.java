package model;

import json.JsonField;

public final class TempInfo {
    @JsonField("id")
    private int id;
    @JsonField("minutes")
    private long minutes;

    public final int getId() {
        return id;
    }

    public final long getMinutes() {
        return minutes;
    }
}
