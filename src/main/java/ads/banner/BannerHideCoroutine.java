/*
 * Suspend lambda that shows the given presenter in its container with ViewParams.DEFAULT and the
 * stored listener, then completes with Unit. It never suspends, so one call to invokeSuspend
 * finishes it.
 */
package ads.banner;

import android.view.ViewGroup;

import app.ads.AdShowListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import template.ViewParams;
import overlay.AbstractViewPresenter;

public final class BannerHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractViewPresenter presenter;
    public final AdShowListener listener;
    public final ViewGroup container;

    public BannerHideCoroutine(AbstractViewPresenter presenter, ViewGroup container, AdShowListener listener, Continuation<? super BannerHideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine machinery calls this with the launching continuation; the copy carries the
        // same presenter, container and listener.
        return (Continuation<Unit>) (Continuation) new BannerHideCoroutine(presenter, container, listener, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any view work.
        ResultKt.throwOnFailure(obj);

        presenter.show(container, ViewParams.DEFAULT, listener);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the start value.
        return ((BannerHideCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
