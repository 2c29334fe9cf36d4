/* Stand-in for the TopOn (AnyThink) ad SDK: only the members the app calls; no ad ever fills. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ATSDK {
    private ATSDK() {
    }

    /** Nothing to start: the stand-in has no network. */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setDebuggerConfig(Context context, String deviceId, Object config) {
    }

    /** Every load ends here: "no fill", posted to the main thread after the call returns. */
    public static void noFill(java.util.function.Consumer<AdError> target) {
        new Handler(Looper.getMainLooper()).post(() -> target.accept(new AdError(AdError.NO_FILL, "no fill")));
    }
}
