/* Stand-in for the TopOn (AnyThink) ad SDK: only the members the app calls; no ad ever fills. */
package com.anythink.core.api;

public final class AdError {
    /** The stand-in's only load result. */
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
