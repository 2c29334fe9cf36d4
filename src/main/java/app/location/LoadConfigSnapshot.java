package app.location;

import java.util.List;

import app.store.ItemInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Block run with withContext(IO): the shares stored on the device when the app last refreshed them. */
public class LoadConfigSnapshot implements Function2<CoroutineScope, Continuation<? super List<ItemInfo>>, Object> {
    public final LocationSyncWorker worker;

    public LoadConfigSnapshot(LocationSyncWorker worker, Continuation<?> completion) {
        this.worker = worker;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<ItemInfo>> completion) {
        return worker.repository.shareDao.loadAllSnapshot();
    }
}
