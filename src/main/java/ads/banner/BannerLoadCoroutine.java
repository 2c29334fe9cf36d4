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

public final class BannerLoadCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AbstractViewPresenter loader;
    public final ViewParams size;
    public final AdListener2 request;
    public final ViewGroup container;

    public BannerLoadCoroutine(AbstractViewPresenter loader, ViewGroup container, ViewParams size, AdListener2 request, Continuation<? super BannerLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.loader = loader;
        this.container = container;
        this.size = size;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb0.c(obj);

        loader.show(container, size, request);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitValue>) (Continuation) new BannerLoadCoroutine(loader, container, size, request, (Continuation) continuation);
    }
}
