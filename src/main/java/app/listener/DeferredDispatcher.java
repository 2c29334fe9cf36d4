package app.listener;

import app.ads.AdShowListener;
import app.ads.AdRequest;
import app.ads2.AdCallback;
import app.errors.AdError;
import io.reactivex.rxjava3.core.SingleEmitter;
import ads.loader.AdEventListener;
import ads.loader.AdLoader;
import overlay.AbstractViewPresenter;
import app.util.LocationShareUtils;

/**
 * Passes ad events on to a primary and a secondary listener. Until real
 * listeners are set, recording listeners keep the events:
 * <ul>
 *   <li>a recording primary listener that replays them when a
 *       {@link AdEventListener} is bound,</li>
 *   <li>a recording secondary {@link AdShowListener} that replays them when one
 *       is attached, and</li>
 *   <li>counters so that only the first load result goes to the loader
 *       callbacks and only the first visibility change to both listeners.</li>
 * </ul>
 */
public final class DeferredDispatcher {
    public int requestCount;
    public int startCount;
    public AdShowListener secondaryListener = new FlagListener();
    public ListenerCallbacks primaryListener = new RecordingListener();

    /**
     * Initial secondary listener: records load and dismiss events until a
     * real one is attached.
     */
    public static final class FlagListener implements AdShowListener {
        public boolean showCalled;
        public boolean dismissCalled;

        @Override
        public void onError(String message) {
        }

        @Override
        public void onLoaded() {
            this.showCalled = true;
        }

        @Override
        public void onDismiss() {
            this.dismissCalled = true;
        }
    }

    /**
     * Initial state of the primary listener: queues pre-bind events and plays
     * them back to the real listener once one is bound.
     */
    public static final class RecordingListener implements ListenerCallbacks {
        public AdRequest.Stats callback;
        public String message;
        public boolean showCalled;
        public boolean dismissCalled;
        public boolean startCalled;

        @Override
        public void onError(String message) {
            this.message = message;
        }

        @Override
        public void onDeferred() {
        }

        @Override
        public void onDeferredUpdate() {
        }

        @Override
        public void onDeferredRequest(String requestId, String adUnitId) {
        }

        @Override
        public void onLoaded() {
            this.showCalled = true;
        }

        @Override
        public void setCallback(AdRequest.Stats callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
            this.startCalled = true;
        }

        @Override
        public void onDismiss() {
            this.dismissCalled = true;
        }
    }

    static {
        LocationShareUtils.decodeKeyedBase64("");
    }

    /**
     * Bind or replace the primary listener. If the current one is still the
     * recording listener, replay its queued show/dismiss/start/callback/error
     * events to the new listener.
     */
    public final void bindTo(AdEventListener listener) {
        ListenerCallbacks recording = this.primaryListener;
        if (recording instanceof RecordingListener) {
            RecordingListener r = (RecordingListener) recording;
            if (r.showCalled) {
                listener.onLoaded();
            }
            if (r.dismissCalled) {
                listener.onDismiss();
            }
            if (r.startCalled) {
                listener.onStart();
            }
            if (r.callback != null) {
                listener.setCallback(r.callback);
            }
            if (r.message != null) {
                listener.onError(r.message);
            }
        }
        this.primaryListener = listener;
    }

    /** Attach (or detach with null) the optional secondary listener, replaying its queued state. */
    public final void attachSecondary(AdShowListener listener) {
        AdShowListener lis = this.secondaryListener;
        if (lis instanceof FlagListener) {
            FlagListener relay = (FlagListener) lis;
            if (listener != null) {
                if (relay.showCalled) {
                    listener.onLoaded();
                }
                if (relay.dismissCalled) {
                    listener.onDismiss();
                }
            }
        }
        this.secondaryListener = listener;
    }

    /** Forward a start event to the primary listener. */
    public final void notifyStart() {
        ListenerCallbacks primary = this.primaryListener;
        if (primary != null) {
            primary.onStart();
        }
    }

    /** Forward a dismiss event to both the primary and secondary listeners. */
    public final void notifyDismiss() {
        AdShowListener primary = this.primaryListener;
        if (primary != null) {
            primary.onDismiss();
        }
        AdShowListener secondary = this.secondaryListener;
        if (secondary != null) {
            secondary.onDismiss();
        }
    }

    /** Forward an error message to both listeners; the secondary one is then dismissed. */
    public final void notifyMessage(String message) {
        AdShowListener primary = this.primaryListener;
        if (primary != null) {
            primary.onError(message);
        }
        AdShowListener secondary = this.secondaryListener;
        if (secondary != null) {
            secondary.onError(message);
            secondary.onDismiss();
        }
    }

    /**
     * Report a failed load. If no load result was reported yet, the error goes
     * to the loader callback and the completion handler; otherwise the primary
     * listener gets it as a deferred request.
     */
    public final <AD> void requestLoad(SingleEmitter<AD> loaderListener, String seatType, String message, AdCallback<AD> secondaryLoader) {
        if (this.requestCount == 0) {
            AdError adError = new AdError(seatType, message);
            if (secondaryLoader != null) {
                ((AdLoader.AdLoadCallback) secondaryLoader).onFailure(adError);
            }
            SingleEmitter<AD> request = loaderListener;
            if (!request.isDisposed()) {
                request.onError(adError);
            }
        } else {
            ListenerCallbacks primary = this.primaryListener;
            if (primary != null) {
                primary.onDeferredRequest(seatType, message);
            }
        }
        this.requestCount++;
    }

    /**
     * Deliver a successfully loaded ad. If no load result was reported yet,
     * the ad goes to the loader callback and the completion handler; otherwise
     * the primary listener is told through its deferred callback.
     */
    public final void deliverResult(SingleEmitter loaderListener, AbstractViewPresenter loadedAd, AdCallback secondaryLoader) {
        LocationShareUtils.decodeKeyedBase64("");
        if (this.requestCount == 0) {
            if (secondaryLoader != null) {
                ((AdLoader.AdLoadCallback) secondaryLoader).onSuccess(loadedAd);
            }
            SingleEmitter request = loaderListener;
            if (!request.isDisposed()) {
                request.onSuccess(loadedAd);
            }
        } else {
            ListenerCallbacks primary = this.primaryListener;
            if (primary != null) {
                primary.onDeferred();
            }
        }
        this.requestCount++;
    }

    /**
     * Forward a visibility change. The first change reaches both the primary
     * and secondary listeners as a load; later changes go to the primary
     * listener as a deferred update.
     */
    public final void notifyVisibility(boolean visible) {
        LocationShareUtils.decodeKeyedBase64("");
        if (this.startCount == 0) {
            AdShowListener primary = this.primaryListener;
            if (primary != null) {
                primary.onLoaded();
            }
            AdShowListener secondary = this.secondaryListener;
            if (secondary != null) {
                secondary.onLoaded();
            }
        } else {
            ListenerCallbacks primary2 = this.primaryListener;
            if (primary2 != null) {
                primary2.onDeferredUpdate();
            }
        }
        this.startCount++;
    }
}
