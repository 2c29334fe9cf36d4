package app.store;

import json.JsonField;

public final class CodeRecord {
    @JsonField("code")
    private String code;
    public String name;
    public boolean selected;
    public String title;
    public boolean enabled;
    public int index;
    public int priority;
    public final String getCode() {
        return code;
    }
    public final void setCode(String value) {
        code = value;
    }
}
