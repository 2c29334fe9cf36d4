/*
 * Handles one selected item after resetting the UI state to Idle. When the item's expire field is
 * set, it deletes the item right away. Otherwise it first sends a request for the item and deletes
 * it only if that request returns a response. Each blocking step runs on the IO dispatcher through
 * withContext. The label records the resume point: 1 after the direct delete, 2 after the request,
 * 3 after the delete that follows it. Both delete paths end with UiState.Message(6), and a null
 * request result ends with UiState.Failure instead.
 */
package app.location3;

import app.location3.LocationViewModel.UiState;
import app.store.ItemInfo;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LocationFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LocationViewModel viewModel;
    /**
     * The item whose code drives the request and the deletion; its expire field picks the path.
     */
    public final ItemInfo item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LocationViewModel locationViewModel = this.viewModel;
        ItemInfo itemInfo = this.item;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                locationViewModel.uiState.setValue(UiState.Idle.INSTANCE);
                // An item not marked expire goes through QueryCacheCoroutine first; the result
                // lands in obj and is checked after the switch.
                if (!itemInfo.expire) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    QueryCacheCoroutine queryCacheCoroutine = new QueryCacheCoroutine(locationViewModel, itemInfo, null);
                    this.label = 2;
                    obj = BuildersKt.withContext(dispatcher, queryCacheCoroutine, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                // Expired items skip the request and are deleted straight away.
                kotlinx.coroutines.CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getIO();
                StoreSessionCoroutine storeSessionCoroutine = new StoreSessionCoroutine(locationViewModel, itemInfo, null);
                this.label = 1;
                if (BuildersKt.withContext(dispatcher2, storeSessionCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached when withContext finished without suspending; case 1 does the same work
                // after a resumed suspension, so both ways show the same message.
                locationViewModel.uiState.setValue(new UiState.Message(6));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                locationViewModel.uiState.setValue(new UiState.Message(6));
                return Unit.INSTANCE;
            case 2:
                // Resumed with the request result in obj; the switch falls through to the null
                // check below.
                ResultKt.throwOnFailure(obj);
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                locationViewModel.uiState.setValue(new UiState.Message(6));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(yh.x_2.i(""));
        }
        // A missing response from the lookup ends in the failure state.
        if (obj == null) {
            locationViewModel.uiState.setValue(new UiState.Failure());
            return Unit.INSTANCE;
        }
        // A non-null response leads to deleting the item's row through StoreSessionRetryCoroutine
        // before the message is shown.
        kotlinx.coroutines.CoroutineDispatcher dispatcher3 = kotlinx.coroutines.Dispatchers.getIO();
        StoreSessionRetryCoroutine storeSessionRetryCoroutine = new StoreSessionRetryCoroutine(locationViewModel, itemInfo, null);
        this.label = 3;
        if (BuildersKt.withContext(dispatcher3, storeSessionRetryCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        locationViewModel.uiState.setValue(new UiState.Message(6));
        return Unit.INSTANCE;
    }

    public LocationFetchCoroutine(LocationViewModel viewModel, ItemInfo item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationFetchCoroutine(this.viewModel, this.item, continuation);
    }
}
