/* Stand-in for the IronSource (LevelPlay) mediation SDK: only the members the app calls; no ad ever fills. */
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** What is known of a served ad: its network. */
public final class AdInfo {
    public final String adNetwork;

    public AdInfo(String adNetwork) {
        this.adNetwork = adNetwork;
    }
}
