/*
 * Deletes the stored row whose key equals the item's code, with the same body as
 * StoreSessionCoroutine. LocationFetchCoroutine runs it on the IO dispatcher only after
 * QueryCacheCoroutine returned a non-null response for an item not marked expire. The caller then
 * shows UiState.Message(6).
 */
package app.location3;

import app.data.LocationRepository;
import app.store.ItemInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreSessionRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;
    public final ItemInfo item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreSessionRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed start is rethrown here before the delete runs.
        ResultKt.throwOnFailure(obj);
        LocationRepository locationRepository = this.viewModel.repository;
        String code = this.item.getCode();
        locationRepository.shareDao.deleteByKey(code);
        return Unit.INSTANCE;
    }

    public StoreSessionRetryCoroutine(LocationViewModel viewModel, ItemInfo item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreSessionRetryCoroutine(this.viewModel, this.item, continuation);
    }
}
