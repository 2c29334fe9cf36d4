/* Stand-in for Google Mobile Ads (play-services-ads): only the members the app calls; no ad ever fills. */
package com.google.android.gms.ads;

/** The targeting of a load: the app sets none. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
