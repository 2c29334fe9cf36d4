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
    public int loadResultCount;
    public int shownCount;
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
        public AdRequest.Stats stats;
        public String message;
        public boolean showCalled;
        public boolean dismissCalled;
        public boolean clickCalled;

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
        public void onDeferredRequest(String code, String message) {
        }

        @Override
        public void onLoaded() {
            this.showCalled = true;
        }

        @Override
        public void onPaid(AdRequest.Stats stats) {
            this.stats = stats;
        }

        @Override
        public void onClicked() {
            this.clickCalled = true;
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
     * recording listener, replay its queued show/dismiss/click/paid/error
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
            if (r.clickCalled) {
                listener.onClicked();
            }
            if (r.stats != null) {
                listener.onPaid(r.stats);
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

    /** Forward a click event to the primary listener. */
    public final void notifyClicked() {
        ListenerCallbacks primary = this.primaryListener;
        if (primary != null) {
            primary.onClicked();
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
    public final <AD> void failLoad(SingleEmitter<AD> emitter, String code, String message, AdCallback<AD> callback) {
        if (this.loadResultCount == 0) {
            AdError adError = new AdError(code, message);
            if (callback != null) {
                ((AdLoader.AdLoadCallback) callback).onFailure(adError);
            }
            if (!emitter.isDisposed()) {
                emitter.onError(adError);
            }
        } else {
            ListenerCallbacks primary = this.primaryListener;
            if (primary != null) {
                primary.onDeferredRequest(code, message);
            }
        }
        this.loadResultCount++;
    }

    /**
     * Deliver a successfully loaded ad. If no load result was reported yet,
     * the ad goes to the loader callback and the completion handler; otherwise
     * the primary listener is told through its deferred callback.
     */
    public final void deliverResult(SingleEmitter emitter, AbstractViewPresenter loadedAd, AdCallback callback) {
        LocationShareUtils.decodeKeyedBase64("");
        if (this.loadResultCount == 0) {
            if (callback != null) {
                ((AdLoader.AdLoadCallback) callback).onSuccess(loadedAd);
            }
            if (!emitter.isDisposed()) {
                emitter.onSuccess(loadedAd);
            }
        } else {
            ListenerCallbacks primary = this.primaryListener;
            if (primary != null) {
                primary.onDeferred();
            }
        }
        this.loadResultCount++;
    }

    /**
     * Forward an impression event. The first event reaches both the primary
     * and secondary listeners as a load; later impressions go to the primary
     * listener as a deferred update.
     */
    public final void notifyShown(boolean visible) {
        LocationShareUtils.decodeKeyedBase64("");
        if (this.shownCount == 0) {
            AdShowListener primary = this.primaryListener;
            if (primary != null) {
                primary.onLoaded();
            }
            AdShowListener secondary = this.secondaryListener;
            if (secondary != null) {
                secondary.onLoaded();
            }
        } else {
            ListenerCallbacks primary = this.primaryListener;
            if (primary != null) {
                primary.onDeferredUpdate();
            }
        }
        this.shownCount++;
    }
}
