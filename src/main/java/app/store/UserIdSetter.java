package app.store;

import json.JsonField;

public final class UserIdSetter {
    @JsonField("u_id")
    private String uId;
    public final void setUId(String value) {
        uId = value;
    }
}
