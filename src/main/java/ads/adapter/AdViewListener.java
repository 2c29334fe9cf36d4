/*
 * Forwards ad listener events of a Google Mobile Ads view to the dispatcher on behalf of a
 * native-style presenter. A successful load resolves the pending Single with the adapter through
 * deliverResult. A failed load goes to failLoad with the numeric code as text, and clicks are
 * reported to the dispatcher. Impressions are not overridden, so this class reports no shown
 * event.
 */
package ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.listener.DeferredDispatcher;
import app.ads2.AdCallback;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class AdViewListener extends AdListener {
    public final DeferredDispatcher dispatcher;
    public final SingleEmitter emitter;
    public final AdCallback loadCallback;
    public final AdMobNativeView adapter;

    public AdViewListener(DeferredDispatcher dispatcher, SingleEmitter emitter, AdLoader.AdLoadCallback loadCallback, AdMobNativeView adapter) {
        this.dispatcher = dispatcher;
        this.emitter = emitter;
        this.loadCallback = loadCallback;
        this.adapter = adapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        dispatcher.failLoad(emitter,String.valueOf(error.getCode()),error.getMessage(), loadCallback);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        dispatcher.deliverResult(emitter, adapter, loadCallback);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        dispatcher.notifyClicked();
    }
}
