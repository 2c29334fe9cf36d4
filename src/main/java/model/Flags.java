package model;

import json.JsonField;

public final class Flags {

    @JsonField("fast")
    private boolean fast;
    @JsonField("apl")
    private boolean apl;

    public final boolean getApl() {
        return apl;
    }

    public final boolean getFast() {
        return fast;
    }
}
