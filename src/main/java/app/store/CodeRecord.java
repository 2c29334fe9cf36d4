package app.store;

import com.google.gson.annotations.SerializedName;

// Row of the codes table; the DAOs in app.position.dao bind its 7 columns in this order.
public final class CodeRecord {
    public int id;
    @SerializedName("code")
    public String code;
    public String loc;
    public String ts;
    public boolean expire;
    public boolean isNew;
    public int tone;
    public final String getCode() {
        return code;
    }
    public final void setCode(String value) {
        code = value;
    }
}
