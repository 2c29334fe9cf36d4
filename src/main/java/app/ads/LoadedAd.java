package app.ads;

/** A loaded ad as the loader's cache sees it. */
public interface LoadedAd {
    /** True once the ad was handed out again from the cache. */
    boolean isAllowed();

    long getLastTime();

    /** Marks the ad as handed out from the cache. */
    void reset();

    /** Marks the load time. */
    void recordStartTime();
}
