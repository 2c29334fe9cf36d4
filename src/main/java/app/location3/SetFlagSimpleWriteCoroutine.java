/*
 * Loads the item row matching key from the share DAO, sets its enabled field to the given value
 * and writes the row back with update. SetFlagAltCoroutine runs it on the IO dispatcher. The read
 * and the write are separate DAO calls, so the row is changed as a read-modify-write.
 */
package app.location3;

import app.data.LocationRepository;
import app.store.ItemInfo;
import app.position.dao.ItemInfoDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagSimpleWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;
    public final String key;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagSimpleWriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LocationRepository locationRepository = this.viewModel.repository;
        ItemInfoDao shareDao = locationRepository.shareDao;
        ItemInfo findByKey = shareDao.findByKey(this.key);
        // Only enabled is changed; every other field keeps the value findByKey returned.
        findByKey.enabled = this.enabled;
        shareDao.update(findByKey);
        return Unit.INSTANCE;
    }

    public SetFlagSimpleWriteCoroutine(LocationViewModel viewModel, String key, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagSimpleWriteCoroutine(this.viewModel, this.key, this.enabled, continuation);
    }
}
