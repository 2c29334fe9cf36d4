package app.ads;

/** A loaded ad as the loader's cache sees it. */
public interface LoadedAd {
    /** True once the ad was handed out again from the cache. */
    boolean isReused();

    long getLoadTime();

    /** Marks the ad as handed out from the cache. */
    void markReused();

    /** Marks the load time. */
    void recordLoadTime();
}
