package model;

import json.JsonField;

public final class DeviceConfig {
    @JsonField("temp")
    private TempInfo temp;
    @JsonField("weights")
    private int[] weights;
    @JsonField("valueFlows")
    private ValueEntityList[] valueFlows;
    @JsonField("boundEnable")
    private Flags boundEnable;
    @JsonField("channelUserOnly")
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
