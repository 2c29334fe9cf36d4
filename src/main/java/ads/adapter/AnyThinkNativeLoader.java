/*
 * On each subscription, after NetworkLoad reports the request, builds an ATNative for the
 * request's unit id, gives its listener the activity, the request and a LoadResultHandler over the
 * loader callback and emitter, then asks for an ad.
 */
package ads.adapter;

import android.app.Activity;

import com.anythink.nativead.api.ATNative;

import ads.loader.AdLoader;
import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import io.reactivex.rxjava3.core.SingleEmitter;

/** Loads a TopOn native ad. */
public final class AnyThinkNativeLoader extends NetworkLoad {
    public AnyThinkNativeLoader(AnyThinkProvider provider, AdLoader.AdLoadCallback callback, Activity activity, AdRequest request) {
        super(provider, activity, request, callback);
    }

    @Override
    protected final void load(SingleEmitter<Object> emitter) {
        LoadResultHandler handler = new LoadResultHandler(emitter, this.callback);
        ATNative atNative = new ATNative(this.activity, this.request.unitId, null);
        atNative.setAdListener(new AnyThinkNativeListener(atNative, this.activity, new DeferredDispatcher(), this.request, handler));
        // The request goes out only after the listener is attached.
        atNative.makeAdRequest();
    }
}
