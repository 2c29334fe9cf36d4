package ads.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.a3_2;
import androidx.lifecycle.v_2;

import app.ads.AdListener2;
import app.dispatch.PendingResult;
import app.flow.FlowHolder;
import continuations.Continuation;
import display.ViewParams;
import loading.AdLoader;
import observers.ConsumerObserver;
import overlay.AbstractViewPresenter;

public final class AdBannerLoader {

    // Suspends until the loader delivers a presenter, or null when it fails.
    @SuppressLint("CheckResult")
    public static final Object initAdSdk(Activity activity, String apiKey, Continuation continuation) {
        FlowHolder hold = FlowHolder.SingletonHolder.instance;
        PendingResult cancellable = new PendingResult(1, a3_2.f(continuation));
        cancellable.prepare();

        AdLoader adLoader = hold.startFlow(activity, apiKey);

        SuccessCallback successCallback = new SuccessCallback(cancellable);
        FailureCallback failureCallback = new FailureCallback(cancellable);

        adLoader.subscribe(new ConsumerObserver(successCallback::invoke, failureCallback::invoke));

        Object obj = cancellable.getResult();
        return obj;
    }

    public static final void loadBanner(v_2 coroutineScope, AbstractViewPresenter loader, FrameLayout container, ViewParams size, AdListener2 listener) {
        com.google.android.gms.internal.ads.d_2.e(coroutineScope).c(new BannerLoadCoroutine(loader, container, size, listener, null));
    }
}
