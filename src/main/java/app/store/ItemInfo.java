package app.store;

import com.google.gson.annotations.SerializedName;

// JSON item of the share list and row of the shares table: id, code, loc, ts, expire, label, note,
// count, enabled, visible, favorite, in the order the DAOs in app.position.dao bind them.
public final class ItemInfo {

    public int id;
    @SerializedName("code")
    public String code;
    @SerializedName("loc")
    public String loc;
    @SerializedName("ts")
    public String ts;
    @SerializedName("expire")
    public boolean expire;

    public String label;
    public String note;
    public boolean enabled;
    public boolean visible;
    public int count;
    public boolean favorite;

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
