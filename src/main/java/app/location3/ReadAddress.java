/*
 * Loads the item list for the user name stored in preferences through the repository, using an
 * empty name when none is stored. IoLoader runs it on the IO dispatcher.
 */
package app.location3;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadAddress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // This block makes no suspending call, so it keeps no label and runs straight through on
        // its single entry.
        ResultKt.throwOnFailure(result);

        LocationViewModel vm = this.viewModel;
        String userName = vm.preferences.getUserName();

        // A null name becomes empty rather than failing, so loadItems always receives a non-null
        // string.
        if (userName == null) {
            userName = "";
        }
        return vm.repository.loadItems(userName);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadAddress) (Object) create((CoroutineScope) p1, (Continuation<? super Unit>) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public ReadAddress(LocationViewModel vm, Continuation<? super ReadAddress> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReadAddress(this.viewModel, (Continuation) completion);
    }
}
