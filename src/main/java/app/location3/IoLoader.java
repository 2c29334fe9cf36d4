/*
 * Runs ReadAddress on the IO dispatcher and returns what it produced, keeping the repository read
 * off the caller's dispatcher. LocationLoader launches it with async, and StateCollector later
 * awaits that result as an ItemListHolder.
 */
package app.location3;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import app.util.LocationShareUtils;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;
    public int label;

    public IoLoader(LocationViewModel vm, Continuation<? super IoLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance per launch. The given completion is the continuation that
        // receives the final result.
        return (Continuation<Unit>) (Continuation) new IoLoader(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IoLoader) (Object) create((CoroutineScope) p1, (Continuation<? super Unit>) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // withContext switches only the nested block to Dispatchers.IO; this coroutine
                // continues in its own context once the block returns.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                ReadAddress readItems = new ReadAddress(this.viewModel, null);
                // Label 1 is set before the call so a suspension resumes in case 1. That case
                // takes the block's result, or rethrows its exception through throwOnFailure.
                this.label = 1;
                return BuildersKt.withContext(dispatcher, readItems, this);

            case 1:
                ResultKt.throwOnFailure(result);
                return result;

            default:
                throw new IllegalStateException(
                        LocationShareUtils.decodeKeyedBase64("")
                );
        }
    }
}
