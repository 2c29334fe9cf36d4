package ads.banner;

import android.view.ViewGroup;

import com.google.android.gms.internal.ads.kb0;

import app.ads.AdListener2;
import app.dispatch.CoroutineScope;
import continuations.Continuation;
import core.UnitValue;
import coroutines.SuspendBlock;
import display.ViewParams;
import functions.TwoArgFunction;
import overlay.AbstractViewPresenter;

public final class BannerHideCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AbstractViewPresenter loader;
    public final AdListener2 request;
    public final ViewGroup container;

    public BannerHideCoroutine(AbstractViewPresenter loader, ViewGroup container, AdListener2 request, Continuation<? super BannerHideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.loader = loader;
        this.container = container;
        this.request = request;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitValue>) (Continuation) new BannerHideCoroutine(loader, container, request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb0.c(obj);

        loader.show(container, ViewParams.DEFAULT, request);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerHideCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
