package app.tracking;

import app.ads.AdEventListener;
import app.ads.AdRequest;

import java.util.Objects;

import app.util.LocationShareUtils;

public final class EventLogger implements AdEventListener {

    static {
        LocationShareUtils.decodeKeyedBase64("");
    }

    public static void logEntry(AdRequest request) {
        if (request == null) {
            return;
        }
        LocationShareUtils.decodeKeyedBase64("");
        Objects.toString(request.label);
        LocationShareUtils.decodeKeyedBase64("");
        LocationShareUtils.decodeKeyedBase64("");
    }

    @Override
    public final void onToggle(AdRequest request, boolean flag, boolean otherFlag) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onStart(AdRequest request) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onProgress(AdRequest request, int progress) {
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
    public final void onSourceLoaded(AdRequest request, AdRequest.Source source, boolean flag, long time) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onFailed(AdRequest request, AdRequest.Source source, AdRequest.Stats status) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onComplete(AdRequest request) {
        LocationShareUtils.decodeKeyedBase64("");
        logEntry(request);
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onReward(AdRequest request, boolean flag, String value) {
        LocationShareUtils.decodeKeyedBase64("");
        LocationShareUtils.decodeKeyedBase64("");
    }
}
