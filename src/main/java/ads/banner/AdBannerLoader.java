/*
 * Bridges ad loading into coroutines and lifecycles. awaitFullScreenAd subscribes to the Single
 * from the shared FlowHolder's loadInterstitial and hands its outcome to SuccessCallback or
 * FailureCallback, which resume one cancellable continuation. showWhenResumed launches a
 * BannerLoadCoroutine in the owner's lifecycle scope, so the presenter is shown only once the
 * owner is resumed.
 */
package ads.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdShowListener;
import app.flow.FlowHolder;
import io.reactivex.rxjava3.core.Single;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import template.ViewParams;
import overlay.AbstractViewPresenter;

public final class AdBannerLoader {

    // Suspends until the loader delivers a presenter, or null when it fails.
    @SuppressLint("CheckResult")
    public static final Object awaitFullScreenAd(Activity activity, String placement, Continuation continuation) {
        FlowHolder holder = FlowHolder.SingletonHolder.instance;
        // Mode 1 makes the continuation cancellable, and initCancellability ties it to the
        // caller's job before any result is read.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();

        Single adLoader = holder.loadInterstitial(activity, placement);

        SuccessCallback successCallback = new SuccessCallback(cancellable);
        FailureCallback failureCallback = new FailureCallback(cancellable);

        adLoader.subscribe(successCallback::invoke, failureCallback::invoke);

        // Gives the suspended marker while no callback has resumed yet, or the value itself if the
        // Single already finished during subscribe.
        return cancellable.getResult();
    }

    public static final void showWhenResumed(LifecycleOwner owner, AbstractViewPresenter presenter, FrameLayout container, ViewParams params, AdShowListener listener) {
        // The lambda starts with a null continuation; create makes the running copy when the scope
        // launches it.
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenResumed(new BannerLoadCoroutine(presenter, container, params, listener, null));
    }
}
