/*
 * Reports a load's outcome twice: first to the loader callback, always, then to the Single's
 * emitter if it is still subscribed.
 */
package ads.adapter;

import ads.loader.AdLoader;
import app.errors.AdError;
import io.reactivex.rxjava3.core.SingleEmitter;

/** Hands a network's load result to the loader's callback and to the waiting Single. */
public final class LoadResultHandler {
    public final SingleEmitter emitter;
    public final AdLoader.AdLoadCallback callback;

    public LoadResultHandler(SingleEmitter emitter, AdLoader.AdLoadCallback callback) {
        this.emitter = emitter;
        this.callback = callback;
    }

    public final void deliver(Object presenter) {
        this.callback.onSuccess(presenter);
        if (!this.emitter.isDisposed()) {
            this.emitter.onSuccess(presenter);
        }
    }

    public final void fail(String code, String message) {
        // One AdError carries the code and message to both receivers.
        AdError error = new AdError(code, message);
        this.callback.onFailure(error);
        // A disposed emitter is skipped; RxJava would route an error emitted after disposal to its
        // global error handler.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}
