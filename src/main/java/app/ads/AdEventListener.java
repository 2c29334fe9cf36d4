package app.ads;

/** Receives the loader's ad events (see location2/LocationAnalyticsHandler). */
public interface AdEventListener {
    /** A network was asked for an ad. */
    void onRequested(AdRequest request);

    void onSourceLoaded(AdRequest request, AdRequest.Source source, boolean deferred, long loadTime);

    /** The ad earned revenue. */
    void onPaid(AdRequest request, AdRequest.Source source, AdRequest.Stats stats);

    /** The ad was shown. */
    void onShown(AdRequest request, boolean deferred, boolean reused);

    /** The load was capped (request null and -1 when the placement's load cap stopped it). */
    void onCapped(AdRequest request, int capped);

    /** The network failed to load. */
    void onLoadFailed(AdRequest request, boolean deferred, String message);

    /** The ad was dismissed. */
    void onDismissed(AdRequest request);

    void onClick(AdRequest request);

    /** An ad came from the cache of loaded ads. */
    void onCacheHit();
}
