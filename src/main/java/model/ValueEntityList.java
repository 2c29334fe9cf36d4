/*
 * Gson wrapper for one valueEntities array, which its getter returns as parsed.
 */
package model;

import com.google.gson.annotations.SerializedName;

public final class ValueEntityList {
    @SerializedName("valueEntities")
    private ValueEntity[] valueEntities;

    public final ValueEntity[] getValueEntities() {
        return valueEntities;
    }
}
