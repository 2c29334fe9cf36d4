/*
 * Sends a request for one item through the location repository and returns whatever the repository
 * gives back. LocationFetchCoroutine reads a null result as no response. The request carries an
 * AccountBuilder made from the stored user name and the item's code, plus a DeleteSender bound to
 * the same repository.
 */
package app.location3;

import app.data.AccountBuilder;
import app.data.DeleteSender;
import app.data.LocationRepository;
import app.store.ItemInfo;
import kotlin.ResultKt;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QueryCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;
    public final ItemInfo item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LocationViewModel locationViewModel = this.viewModel;
        LocationPref locationPref = locationViewModel.preferences;
        String userName = locationPref.getUserName();
        // A null user name becomes an empty string, so the AccountBuilder always receives a
        // non-null name.
        if (userName == null) {
            userName = "";
        }
        LocationRepository locationRepository = locationViewModel.repository;
        String code = this.item.getCode();
        // EmptyResponse.class is passed as the expected response type, and the final argument is
        // left null.
        return locationRepository.request(LocationRepository.EmptyResponse.class, new AccountBuilder(userName, code), new DeleteSender(locationRepository), null);
    }

    public QueryCacheCoroutine(LocationViewModel viewModel, ItemInfo item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryCacheCoroutine(this.viewModel, this.item, continuation);
    }
}
