/*
 * Waits on a given Deferred and returns its value unchanged. LocationLoader runs it under a 150 ms
 * withTimeoutOrNull as a last short wait for the presenter when its main collection step ended
 * without one.
 */
package app.location3;

import kotlin.ResultKt;

import app.util.LocationShareUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import overlay.AbstractFragmentPresenter;

public final class AwaitWithDelay extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the task already launched by the caller, so awaiting it joins that fetch rather than
     * starting another.
     */
    public final Deferred<AbstractFragmentPresenter> adDeferred;
    public int label;

    public AwaitWithDelay(Deferred<? extends AbstractFragmentPresenter> d,
            Continuation<? super AwaitWithDelay> continuation) {
        super(2, (Continuation) continuation);
        this.adDeferred = (Deferred<AbstractFragmentPresenter>) d;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AwaitWithDelay(adDeferred, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AwaitWithDelay) (Object) create((CoroutineScope) p1, (Continuation<? super Unit>) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Case 0 sets label 1 before await. If await suspends, resumption re-enters at case 1 with
        // the awaited value or failure in result.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                return this.adDeferred.await(this);

            case 1:
                ResultKt.throwOnFailure(result);
                // Passes the awaited presenter through as the result; it is null when the fetch
                // produced none.
                return result;

            default:
                throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
        }
    }
}
