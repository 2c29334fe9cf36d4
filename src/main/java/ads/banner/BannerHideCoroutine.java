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

public final class BannerHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractViewPresenter loader;
    public final AdShowListener request;
    public final ViewGroup container;

    public BannerHideCoroutine(AbstractViewPresenter loader, ViewGroup container, AdShowListener request, Continuation<? super BannerHideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.loader = loader;
        this.container = container;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BannerHideCoroutine(loader, container, request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        loader.show(container, ViewParams.DEFAULT, request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerHideCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
