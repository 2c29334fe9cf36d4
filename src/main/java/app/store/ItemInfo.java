package app.store;

import json.JsonField;

public final class ItemInfo {

    @JsonField("code")
    private String code;
    @JsonField("loc")
    private String loc;
    @JsonField("ts")
    private String ts;
    @JsonField("expire")
    private boolean expire;

    public String label;
    public String name;
    public boolean checked;
    public boolean visible;
    public int count;
    public int index;
    public boolean flagged;

    public final String getCode() {
        return code;
    }

    public final String getLoc() {
        return loc;
    }

    public final String getTs() {
        return ts;
    }

    public final boolean isExpire() {
        return expire;
    }

    public final void setCode(String value) {
        code = value;
    }

    public final void setExpire(boolean value) {
        expire = value;
    }

    public final void setLoc(String value) {
        loc = value;
    }

    public final void setTs(String value) {
        ts = value;
    }
}
