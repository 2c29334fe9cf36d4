/*
 * Runs one IronSource interstitial load when the Single it backs is subscribed. It notifies the
 * callback, attaches the IronSource lifecycle observer to lifecycle-aware activities, installs an
 * IronSourceInterstitialListener bound to the emitter, and then initializes IronSource for
 * interstitials and starts loading. The emitter completes only from that listener's ready or
 * load-failed callback.
 */
package ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.jalravia.locate.share.position.sdk.platform.IronSourceLifecycleObserver;

import ads.loader.AdLoader.AdLoadCallback;
import app.listener.DeferredDispatcher;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class IronSourceInterstitialLoader implements SingleOnSubscribe<Object> {
    public final IronSourceProvider provider;
    public final Activity activity;
    public final AdLoadCallback callback;

    public IronSourceInterstitialLoader(
        final @NonNull IronSourceProvider provider,
        final @NonNull Activity activity,
        final @NonNull AdLoadCallback callback
    ) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public final void subscribe(final @NonNull SingleEmitter<Object> emitter) {
        this.callback.onRequest();

        // Let IronSource follow the activity's lifecycle.
        if (this.activity instanceof androidx.lifecycle.LifecycleOwner) {
            final androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.activity;
            owner.getLifecycle().addObserver(IronSourceLifecycleObserver.INSTANCE);
        }

        final String appKey = this.provider.appKey;
        IronSource.AD_UNIT[] adUnits = { IronSource.AD_UNIT.INTERSTITIAL };

        // A fresh dispatcher per load; the presenter delivered on ready shares it.
        final DeferredDispatcher dispatcher = new DeferredDispatcher();
        final LoadResultHandler loadHandler = new LoadResultHandler(emitter, this.callback);
        // The listener is installed before init and loadInterstitial so the ready or failed
        // callback has a receiver. Because IronSource keeps a single interstitial listener, a
        // newer load replaces the listener of an earlier one.
        IronSource.setInterstitialListener(new IronSourceInterstitialListener(dispatcher, loadHandler));

        // init runs on every subscribe, using the provider's app key.
        IronSource.init(this.activity, appKey, adUnits);

        IronSource.loadInterstitial();
    }
}
