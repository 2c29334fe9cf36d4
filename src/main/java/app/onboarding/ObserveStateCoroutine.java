/*
 * A coroutine, started for a WelcomeFragment, that collects its view model's resultFlow with a
 * StateCollector. invoke builds a fresh instance through create and starts invokeSuspend.
 * invokeSuspend is a two-state machine on label. State 0 checks the incoming result, sets label to
 * 1 and starts collecting. State 1 is resumption after collect, which can only rethrow a failure
 * or throw KotlinNothingValueException, because collecting a StateFlow never completes normally.
 */
package app.onboarding;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import com.jalravia.locate.share.position.ui.welcome.WelcomeFragment;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the first run and 1 once collection has started; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final WelcomeFragment fragment;

    public ObserveStateCoroutine(WelcomeFragment welcomeFragment, Continuation<? super ObserveStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = welcomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ((ObserveStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return suspended;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveStateCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(yh.x_2.i(""));
            }
            ResultKt.throwOnFailure(obj);
            throw new KotlinNothingValueException();
        }
        ResultKt.throwOnFailure(obj);
        var welcomeFragment = fragment;
        StateFlow stateFlow = welcomeFragment.getViewModel().resultFlow;
        var collector = new StateCollector(welcomeFragment);
        // label is set before collect is called, so any resumption enters the state-1 branch.
        label = 1;
        stateFlow.collect(collector, this);
        // COROUTINE_SUSPENDED is returned whatever collect returned.
        return suspended;
    }
}
