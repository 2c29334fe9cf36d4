package model;

import json.JsonField;

public final class ValueEntityList {
    @JsonField("valueEntities")
    private ValueEntity[] valueEntities;

    public final ValueEntity[] getValueEntities() {
        return valueEntities;
    }
}
