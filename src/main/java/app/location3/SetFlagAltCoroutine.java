/*
 * Sets the enabled field of the stored item matching key by running SetFlagSimpleWriteCoroutine on
 * the IO dispatcher, then posts UiState.Message(7). The label is 0 on the first run and 1 after
 * the write resumes. Both paths reach the same message, and any other label throws
 * IllegalStateException.
 */
package app.location3;

import app.location3.LocationViewModel.UiState;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SetFlagAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LocationViewModel viewModel;
    /**
     * Key passed to findByKey in the write coroutine; enabled is the value written into the found
     * item.
     */
    public final String key;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagAltCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LocationViewModel locationViewModel = this.viewModel;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                SetFlagSimpleWriteCoroutine setFlagSimpleWriteCoroutine = new SetFlagSimpleWriteCoroutine(locationViewModel, this.key, this.enabled, null);
                // Set before withContext so that a resume after suspension enters case 1 instead
                // of starting the write again.
                this.label = 1;
                if (BuildersKt.withContext(dispatcher, setFlagSimpleWriteCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Resumed after the write; throwOnFailure rethrows an error from the DAO work, so
                // the message is not shown.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(yh.x_2.i(""));
        }
        // Posted only once the write has completed, whether withContext suspended or not.
        locationViewModel.uiState.setValue(new UiState.Message(7));
        return Unit.INSTANCE;
    }

    public SetFlagAltCoroutine(LocationViewModel viewModel, String key, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagAltCoroutine(this.viewModel, this.key, this.enabled, continuation);
    }
}
