/*
 * Runs one IronSource banner load when the Single it backs is subscribed. It notifies the
 * callback, attaches the IronSource lifecycle observer to lifecycle-aware activities, initializes
 * IronSource for the banner unit with the provider's app key, creates a banner of the given size,
 * and wires an IronSourceBannerListener. The emitter is completed only from that listener through
 * LoadResultHandler, never directly in subscribe.
 */
package ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.jalravia.locate.share.position.sdk.platform.IronSourceLifecycleObserver;

import ads.loader.AdLoader.AdLoadCallback;
import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class IronSourceBannerLoader implements SingleOnSubscribe<Object> {
    public final IronSourceProvider provider;
    public final Activity activity;

    public final ISBannerSize bannerSize;
    public final AdRequest config;
    public final AdLoadCallback callback;

    public IronSourceBannerLoader(
        final @NonNull IronSourceProvider provider,
        final @NonNull Activity activity,
        final @NonNull ISBannerSize bannerSize,
        final @NonNull AdRequest config,
        final @NonNull AdLoadCallback callback
    ) {
        this.provider = provider;
        this.activity = activity;
        this.bannerSize = bannerSize;
        this.config = config;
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

        IronSource.AD_UNIT[] adUnits = { IronSource.AD_UNIT.BANNER };
        final String appKey = this.provider.appKey;

        IronSource.init(this.activity, appKey, adUnits);

        // Adaptive sizing follows the request flag and is applied to the size object before
        // createBanner receives it.
        this.bannerSize.setAdaptive(this.config.autoSizeHeight);

        final IronSourceBannerLayout banner = IronSource.createBanner(this.activity, this.bannerSize);

        // Each load gets its own dispatcher, which the presenter delivered on success will share.
        final DeferredDispatcher dispatcher = new DeferredDispatcher();
        final LoadResultHandler loadHandler = new LoadResultHandler(emitter, this.callback);
        // The listener is attached before loadBanner so the load result has a receiver when
        // IronSource reports it.
        banner.setLevelPlayBannerListener(new IronSourceBannerListener(dispatcher, banner, loadHandler));

        IronSource.loadBanner(banner);
    }
}
