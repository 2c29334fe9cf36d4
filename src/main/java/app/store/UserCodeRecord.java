/*
 * A body mapped with JsonField that pairs a u_id with a code. It is filled only through setters.
 */
package app.store;

import json.JsonField;

public final class UserCodeRecord {
    @JsonField("u_id")
    private String uId;
    @JsonField("code")
    private String code;
    public final void setCode(String value) {
        code = value;
    }
    public final void setUId(String value) {
        uId = value;
    }
}
