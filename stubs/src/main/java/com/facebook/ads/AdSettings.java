/* Stand-in for Meta Audience Network's AdSettings: the two debug switches the app sets. */
package com.facebook.ads;

public final class AdSettings {
    private static boolean testMode;
    private static boolean debugBuild;

    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static void setDebugBuild(boolean debugBuild) {
        AdSettings.debugBuild = debugBuild;
    }
}
