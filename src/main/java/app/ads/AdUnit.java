package app.ads;

/** The ad networks a placement can be filled from: key of the factory map, the daily limits and the counts. */
public enum AdUnit {
    NATIVE, BANNER, REWARDED, INTERSTITIAL;

    public final String name = name();
}
