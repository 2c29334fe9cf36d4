package app.location;

import kotlin.coroutines.Continuation;

/** The stored-shares read of one check, as {@link LoadConfigSnapshot}. */
public final class LoadAccountSnapshot extends LoadConfigSnapshot {
    public LoadAccountSnapshot(LocationSyncWorker worker, Continuation<?> completion) {
        super(worker, completion);
    }
}
