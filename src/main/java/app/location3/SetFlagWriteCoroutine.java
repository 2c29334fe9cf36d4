/*
 * Loads the item row matching key and copies flag into its expireFlag field. When flag is true it
 * also sets pending, then saves the row with update. SetFlagCoroutine runs it through
 * Builders.withContext.
 */
package app.location3;

import app.data.LocationRepository;
import app.store.ItemInfo;
import app.position.dao.ItemInfoDao;
import com.google.android.gms.internal.ads.kb0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagWriteCoroutine extends SuspendLambda implements Function2 {
    public final LocationViewModel viewModel;
    public final String key;
    public final boolean flag;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagWriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb0.c(obj);
        LocationRepository locationRepository = this.viewModel.repository;
        // The primitive is boxed here; a boxed primitive is never null, so the checkNotNull below
        // always passes.
        Boolean bool = this.flag;
        ItemInfoDao shareDao = locationRepository.shareDao;
        ItemInfo findByKey = shareDao.findByKey(this.key);
        Intrinsics.checkNotNull(bool);
        findByKey.expireFlag = bool.booleanValue();
        // Clearing the flag leaves pending as it was; only setting it forces pending to true.
        if (bool.booleanValue()) {
            findByKey.pending = true;
        }
        shareDao.update(findByKey);
        return Unit.INSTANCE;
    }

    public SetFlagWriteCoroutine(LocationViewModel locationViewModel, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationViewModel;
        this.key = str;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagWriteCoroutine(this.viewModel, this.key, this.flag, continuation);
    }
}
