/*
 * Looks up the list for the stored user name on behalf of the view model.
 * LoadLocationPrefCoroutine runs it on the IO dispatcher, casts its result to ItemListHolder and
 * treats null as nothing to refresh.
 */
package app.location3;

import kotlin.ResultKt;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchCachedKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state is shared between runs.
        return ((FetchCachedKeyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LocationViewModel locationViewModel = this.viewModel;
        LocationPref locationPref = locationViewModel.preferences;
        String userName = locationPref.getUserName();
        // A missing user name is sent as an empty string rather than null.
        if (userName == null) {
            userName = "";
        }
        // Whatever fetchList returns, including null, becomes the coroutine's result.
        return locationViewModel.repository.fetchList(userName);
    }

    public FetchCachedKeyCoroutine(LocationViewModel locationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCachedKeyCoroutine(this.viewModel, continuation);
    }
}
