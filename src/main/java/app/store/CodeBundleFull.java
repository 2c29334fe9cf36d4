/*
 * A body mapped with JsonField to u_id, code and f_code. It is filled through setters and never
 * read back here.
 */
package app.store;

import json.JsonField;

public final class CodeBundleFull {
    @JsonField("u_id")
    private String uId;
    @JsonField("code")
    private String code;
    @JsonField("f_code")
    private String fCode;
    public final void setCode(String value) {
        code = value;
    }
    public final void setFCode(String value) {
        fCode = value;
    }
    public final void setUId(String value) {
        uId = value;
    }
}
