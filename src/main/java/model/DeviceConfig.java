/*
 * Gson model of a configuration reply. It holds a TempInfo, an int weights array, an array of
 * ValueEntityList groups, a Flags object under boundEnable, and a channelUserOnly switch. Getters
 * return the parsed arrays and objects themselves, so callers share them with this instance.
 */
package model;

import com.google.gson.annotations.SerializedName;

public final class DeviceConfig {
    @SerializedName("temp")
    private TempInfo temp;
    @SerializedName("weights")
    private int[] weights;
    @SerializedName("valueFlows")
    private ValueEntityList[] valueFlows;
    @SerializedName("boundEnable")
    private Flags boundEnable;
    @SerializedName("channelUserOnly")
    private boolean channelUserOnly;

    public final Flags getBoundEnable() {
        return boundEnable;
    }

    public final TempInfo getTemp() {
        return temp;
    }

    public final ValueEntityList[] getValueFlows() {
        return valueFlows;
    }

    public final int[] getWeights() {
        return weights;
    }

    public final boolean isChannelUserOnly() {
        return channelUserOnly;
    }
}
