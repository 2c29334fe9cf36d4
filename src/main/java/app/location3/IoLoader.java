package app.location3;

import com.google.android.gms.internal.ads.kb0;

import app.coroutines.Builders;
import app.util.LocationShareUtils;

import app.dispatch.o0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IoLoader extends SuspendLambda implements Function2 {
    public final LocationViewModel viewModel;
    public int label;

    public IoLoader(LocationViewModel vm, Continuation<? super IoLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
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
                kb0.c(result);
                kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
                ReadAddress ra = new ReadAddress(this.viewModel, null);
                this.label = 1;
                return Builders.withContext(this, dispatcher, ra);

            case 1:
                kb0.c(result);
                return result;

            default:
                throw new IllegalStateException(
                        LocationShareUtils.decodeKeyedBase64("")
                );
        }
    }
}
