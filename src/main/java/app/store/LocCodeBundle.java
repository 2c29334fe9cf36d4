package app.store;

import json.JsonField;

public final class LocCodeBundle {
    @JsonField("u_id")
    private String uId;
    @JsonField("code")
    private String code;
    @JsonField("loc")
    private String loc;
    public final void setCode(String value) {
        code = value;
    }
    public final void setLoc(String value) {
        loc = value;
    }
    public final void setUId(String value) {
        uId = value;
    }
}
