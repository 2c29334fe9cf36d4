package app.location3;

import com.google.android.gms.internal.ads.kb0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadCacheCoroutine extends SuspendLambda implements Function2 {
    public final LocationViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb0.c(obj);
        return this.viewModel.repository.locationDao.loadAllSnapshot();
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
