/*
 * Loads the place list when the view model starts a refresh. It resets the UI state to Idle, reads
 * configuration and preferences, and fetches the list on the IO dispatcher through
 * FetchCachedKeyCoroutine. A non-null result then goes to LocationViewModel.refreshPlaces. The
 * label field records the resume point: 0 for the first run, 1 after the fetch and 2 after the
 * refresh, so invokeSuspend continues where it left off.
 */
package app.location3;

import app.location3.LocationViewModel.UiState;
import kotlin.ResultKt;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.store.ItemListHolder;

public final class LoadLocationPrefCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine; any value other than 0, 1 or 2 makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final LocationViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLocationPrefCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LocationViewModel locationViewModel = this.viewModel;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                locationViewModel.uiState.setValue(UiState.Idle.INSTANCE);
                // Calling getClass on the result throws a NullPointerException if getConfig
                // returns null, so a missing configuration stops the load here.
                locationViewModel.config.getConfig().getClass();
                LocationPref locationPref = locationViewModel.preferences;
                // The stored value is read here but not used further.
                String str = LocationPref.deviceModel.getValue(locationPref, LocationPref.properties[11]);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                FetchCachedKeyCoroutine fetchCachedKeyCoroutine = new FetchCachedKeyCoroutine(locationViewModel, null);
                // Set before the call so that, if withContext suspends, the later resume enters
                // case 1 with the fetched list as obj.
                this.label = 1;
                Object withContext = BuildersKt.withContext(dispatcher, fetchCachedKeyCoroutine, this);
                if (withContext == coroutineSingletons) {
                    return coroutineSingletons;
                }
                obj = withContext;
                break;
            case 1:
                // Resumed after the fetch: obj already holds the list, and throwOnFailure rethrows
                // if the fetch failed.
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                // Resumed after refreshPlaces finished; nothing remains to do.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(yh.x_2.i(""));
        }
        ItemListHolder itemListHolder = (ItemListHolder) obj;
        // A null result skips the refresh, and the coroutine ends with the state still Idle.
        if (itemListHolder != null) {
            this.label = 2;
            if (LocationViewModel.refreshPlaces(locationViewModel, itemListHolder, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public LoadLocationPrefCoroutine(LocationViewModel locationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLocationPrefCoroutine(this.viewModel, continuation);
    }
}
