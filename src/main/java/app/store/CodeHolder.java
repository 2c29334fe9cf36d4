package app.store;

import json.JsonField;

public final class CodeHolder {
    @JsonField("code")
    private String code;
    public final String getCode() {
        return code;
    }
}
