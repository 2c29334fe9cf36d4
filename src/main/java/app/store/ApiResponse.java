package app.store;

import json.JsonField;

public final class ApiResponse {
    @JsonField("code")
    private int code;
    @JsonField("data")
    private String data;
    @JsonField("message")
    private String message;
    public final String getData() {
        return data;
    }
    public final boolean isSuccess() {
        return code == 0;
    }
}
