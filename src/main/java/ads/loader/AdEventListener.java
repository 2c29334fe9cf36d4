/*
 * Receives the events of one ad after it has loaded and passes them on to the loader's reporter,
 * to the network's daily counts and to the shared ad cache. AdLoadCallback.onSuccess creates it
 * with itself as callback, so each handler reaches the reporter, request, count store and unit
 * through that callback.
 */
package ads.loader;

import app.ads.AdRequest;
import app.ads.LoadedAd;
import app.listener.ListenerCallbacks;
import app.listener.ListenerSource;
import model.EventType;
import model.TempInfo;

public final class AdEventListener implements ListenerCallbacks {

    public final AdLoader.AdLoadCallback callback;

    /**
     * Holds the cache key; when the placement has no TempInfo this is null and neither handler
     * here touches the cache.
     */
    public final TempInfo adConfig;

    public final AdRequest.Source source;

    public final ListenerSource ad;

    public AdEventListener(AdLoader.AdLoadCallback adLoadCallback, TempInfo tempInfo, AdRequest.Source source,
            ListenerSource listenerSource) {
        this.callback = adLoadCallback;
        this.adConfig = tempInfo;
        this.source = source;
        this.ad = listenerSource;
    }

    @Override
    public final void onError(String message) {
        LoadedAdCache loadedAds = this.callback.loader.loadedAds;
        TempInfo tempInfo = this.adConfig;
        // An error evicts the cached ad, so the next loadAd for this TempInfo id loads anew.
        if (tempInfo != null) {
            loadedAds.cache.remove(Integer.valueOf(tempInfo.getId()));
        }
    }

    @Override
    public final void onPaid(AdRequest.Stats stats) {
        callback.loader.reporter.onPaid(callback.request, this.source, stats);
    }

    @Override
    public final void onClicked() {
        // subscribe() is what runs the count write; recordEvent on its own writes nothing.
        callback.adSource.recordEvent(callback.unit, EventType.STARTED).subscribe();
        callback.loader.reporter.onClick(callback.request);
    }

    @Override
    public final void onLoaded() {
        app.ads.AdEventListener reporter = callback.loader.reporter;
        // The cast needs the ad to be a LoadedAd too, which the type bound of loadAd requires.
        boolean reused = ((LoadedAd) this.ad).isReused();
        reporter.onShown(callback.request, false, reused);
        LoadedAdCache loadedAds = callback.loader.loadedAds;
        TempInfo tempInfo = this.adConfig;
        // Once reported as shown, the ad leaves the cache so it is not handed out a second time.
        if (tempInfo != null) {
            loadedAds.cache.remove(Integer.valueOf(tempInfo.getId()));
        }
        callback.adSource.recordEvent(callback.unit, EventType.LOADED).subscribe();
    }

    @Override
    public final void onDeferred() {
        // Deferred loads pass true and -1 where AdLoadCallback.onSuccess passes false and the
        // measured load time.
        callback.loader.reporter.onSourceLoaded(callback.request, this.source, true, -1L);
    }

    @Override
    public final void onDeferredRequest(String code, String message) {
        callback.loader.reporter.onLoadFailed(callback.request, true, message);
    }

    @Override
    public final void onDeferredUpdate() {
        callback.loader.reporter.onShown(callback.request, true, ((LoadedAd) this.ad).isReused());
    }

    @Override
    public final void onDismiss() {
        callback.loader.reporter.onDismissed(callback.request);
    }
}
