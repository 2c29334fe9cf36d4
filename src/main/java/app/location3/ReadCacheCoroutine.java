/*
 * Returns the result of loadAllSnapshot on the repository's share DAO as the coroutine's value.
 * That one DAO call is its only work, so the thread it runs on is whatever dispatcher the caller
 * supplies.
 */
package app.location3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine was started with a failed result, before the
        // DAO is touched.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.repository.shareDao.loadAllSnapshot();
    }

    public ReadCacheCoroutine(LocationViewModel locationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadCacheCoroutine(this.viewModel, continuation);
    }
}
