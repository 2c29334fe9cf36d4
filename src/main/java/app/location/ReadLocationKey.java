package app.location;

import app.store.ItemListHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Block run with withContext(IO): the friends' shares with the user, from the server (null when it fails). */
public class ReadLocationKey implements Function2<CoroutineScope, Continuation<? super ItemListHolder>, Object> {
    public final LocationSyncWorker worker;

    public ReadLocationKey(LocationSyncWorker worker, Continuation<?> completion) {
        this.worker = worker;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ItemListHolder> completion) {
        return worker.repository.fetchList(worker.prefs.getUserName());
    }
}
