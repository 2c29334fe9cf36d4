package app.location3;

import app.data.LocationRepository;
import app.location3.LocationViewModel.UiState;
import app.store.ItemInfo;
import com.google.android.gms.internal.ads.kb0;
import coroutines.Builders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LocationFetchCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final LocationViewModel viewModel;
    public final ItemInfo request;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        LocationViewModel locationViewModel = this.viewModel;
        ItemInfo itemInfo = this.request;
        switch (i2) {
            case 0:
                kb0.c(obj);
                locationViewModel.uiState.k(UiState.Idle.INSTANCE);
                if (!itemInfo.expired) {
                    kotlinx.coroutines.scheduling.b_2 dispatcher = Dispatchers.c;
                    QueryCacheCoroutine queryCacheCoroutine = new QueryCacheCoroutine(locationViewModel, itemInfo, null);
                    this.label = 2;
                    obj = Builders.withContext(this, dispatcher, queryCacheCoroutine);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                kotlinx.coroutines.scheduling.b_2 dispatcher2 = Dispatchers.c;
                StoreSessionCoroutine storeSessionCoroutine = new StoreSessionCoroutine(locationViewModel, itemInfo, null);
                this.label = 1;
                if (Builders.withContext(this, dispatcher2, storeSessionCoroutine) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                locationViewModel.uiState.k(new UiState.Message2(6));
                return Unit.INSTANCE;
            case 1:
                kb0.c(obj);
                locationViewModel.uiState.k(new UiState.Message2(6));
                return Unit.INSTANCE;
            case 2:
                kb0.c(obj);
                break;
            case 3:
                kb0.c(obj);
                locationViewModel.uiState.k(new UiState.Message2(6));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(yh.x_2.i(""));
        }
        // A missing response from the lookup ends in the failure state.
        if (((LocationRepository.EmptyResponse) obj) == null) {
            locationViewModel.uiState.k(new UiState.Failure());
            return Unit.INSTANCE;
        }
        kotlinx.coroutines.scheduling.b_2 dispatcher3 = Dispatchers.c;
        StoreSessionRetryCoroutine storeSessionRetryCoroutine = new StoreSessionRetryCoroutine(locationViewModel, itemInfo, null);
        this.label = 3;
        if (Builders.withContext(this, dispatcher3, storeSessionRetryCoroutine) == coroutineSingletons) {
            return coroutineSingletons;
        }
        locationViewModel.uiState.k(new UiState.Message2(6));
        return Unit.INSTANCE;
    }

    public LocationFetchCoroutine(LocationViewModel locationViewModel, ItemInfo itemInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationViewModel;
        this.request = itemInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationFetchCoroutine(this.viewModel, this.request, continuation);
    }
}
