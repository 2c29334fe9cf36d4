/*
 * Receives ad lifecycle callbacks and routes most of them to logEntry with the ad request.
 * onShown, onRequested, onCapped, onClick, onSourceLoaded, onPaid and onDismissed each call
 * logEntry; onLoadFailed does not, and onCacheHit has an empty body. The other arguments of each
 * callback, such as source, stats, cap count or failure message, are not read here.
 */
package app.tracking;

import app.ads.AdEventListener;
import app.ads.AdRequest;

import java.util.Objects;

import app.util.LocationShareUtils;

public final class EventLogger implements AdEventListener {

    static {
        LocationShareUtils.decodeKeyedBase64("");
    }

    /**
     * Returns at once for a null request, so callbacks may pass null. Otherwise it turns the
     * request's loadId into text with Objects.toString, which gives "null" for a null id.
     */
    public static void logEntry(AdRequest request) {
        if (request == null) {
            return;
        }
        LocationShareUtils.decodeKeyedBase64("");
        Objects.toString(request.loadId);
        LocationShareUtils.decodeKeyedBase64("");
        LocationShareUtils.decodeKeyedBase64("");
    }

    @Override
    public final void onShown(AdRequest request, boolean deferred, boolean reused) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onRequested(AdRequest request) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onCapped(AdRequest request, int capped) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
        LocationShareUtils.decodeKeyedBase64("");
    }

    @Override
    public final void onClick(AdRequest request) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onSourceLoaded(AdRequest request, AdRequest.Source source, boolean deferred, long loadTime) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onPaid(AdRequest request, AdRequest.Source source, AdRequest.Stats stats) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onDismissed(AdRequest request) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onCacheHit() {
    }

    @Override
    public final void onLoadFailed(AdRequest request, boolean deferred, String message) {
        LocationShareUtils.decodeKeyedBase64("");
        LocationShareUtils.decodeKeyedBase64("");
    }
}
