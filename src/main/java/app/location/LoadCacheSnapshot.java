package app.location;

import kotlin.coroutines.Continuation;

/** The stored-shares read of one check, as {@link LoadConfigSnapshot}. */
public final class LoadCacheSnapshot extends LoadConfigSnapshot {
    public LoadCacheSnapshot(LocationSyncWorker worker, Continuation<?> completion) {
        super(worker, completion);
    }
}
