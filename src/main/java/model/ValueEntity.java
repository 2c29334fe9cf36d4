package model;

import ads.Platform;
import json.JsonField;

public final class ValueEntity {

    @JsonField("unitId")
    private String unitId;
    @JsonField("platform")
    private Platform platform;
    @JsonField("customLayout")
    private boolean customLayout;
    @JsonField("autoSizeHeight")
    private boolean autoSizeHeight;
    @JsonField("mediaClickableChange")
    private int mediaClickableChange;

    public final int getMediaClickableChange() {
        return mediaClickableChange;
    }

    public final Platform getPlatform() {
        return platform;
    }

    public final String getUnitId() {
        return unitId;
    }

    public final boolean isAutoSizeHeight() {
        return autoSizeHeight;
    }
}
