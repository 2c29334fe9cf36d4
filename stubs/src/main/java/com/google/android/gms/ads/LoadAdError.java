/* Stand-in for Google Mobile Ads (play-services-ads): only the members the app calls; no ad ever fills. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    /** The stand-in's only load result. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Answers a load with "no fill" on the main thread, after the call returns, as a network would. */
    public static void noFill(NoFillTarget target) {
        new Handler(Looper.getMainLooper()).post(() -> target.onNoFill(new LoadAdError(ERROR_CODE_NO_FILL, "No fill")));
    }

    public interface NoFillTarget {
        void onNoFill(LoadAdError error);
    }
}
