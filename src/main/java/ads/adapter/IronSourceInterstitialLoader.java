package ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.j40;
import com.ironsource.mediationsdk.IronSource;
import com.jalravia.locate.share.position.sdk.platform.IronSourceLifecycleObserver;

import ads.loader.AdLoadCallback;
import app.ads2.AdCallback;
import app.listener.DeferredDispatcher;
import result.AdLoadResult;
import task.BannerLoader;

public final class IronSourceInterstitialLoader implements BannerLoader {
    public final IronSourceProvider provider;
    public final Activity activity;
    public final AdCallback callback;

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
    public final void load(final @NonNull AdLoadResult.LoadResultListener listener) {
        final IronSourceProvider provider = this.provider;
        final Activity activity = this.activity;

        // Let IronSource follow the activity's lifecycle.
        if (activity instanceof androidx.lifecycle.v_2) {
            final androidx.lifecycle.v_2 context = (androidx.lifecycle.v_2) activity;
            context.C().a(new IronSourceLifecycleObserver());
        }

        final String appKey = provider.appKey;
        IronSource.AD_UNIT[] adUnits = { IronSource.AD_UNIT.INTERSTITIAL };

        final DeferredDispatcher callback = new DeferredDispatcher();
        final j40 cb = new j40(listener, this.callback);
        IronSource.setInterstitialListener(new IronSourceInterstitialListener(callback, cb));

        IronSource.init(activity, appKey, adUnits);

        IronSource.loadInterstitial();
    }
}
