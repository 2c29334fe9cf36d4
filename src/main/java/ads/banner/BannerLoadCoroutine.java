package ads.banner;

import android.view.ViewGroup;

import app.ads.AdShowListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import template.ViewParams;
import overlay.AbstractViewPresenter;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractViewPresenter loader;
    public final ViewParams size;
    public final AdShowListener request;
    public final ViewGroup container;

    public BannerLoadCoroutine(AbstractViewPresenter loader, ViewGroup container, ViewParams size, AdShowListener request, Continuation<? super BannerLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.loader = loader;
        this.container = container;
        this.size = size;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        loader.show(container, size, request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BannerLoadCoroutine(loader, container, size, request, (Continuation) continuation);
    }
}
