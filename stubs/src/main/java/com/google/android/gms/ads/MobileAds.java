/* Stand-in for Google Mobile Ads (play-services-ads): only the members the app calls; no ad ever fills. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start: the stand-in has no network. */
    public static void initialize(Context context) {
    }
}
