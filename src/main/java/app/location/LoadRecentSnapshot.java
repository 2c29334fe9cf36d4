package app.location;

import kotlin.coroutines.Continuation;

/** The stored-shares read of one check, as {@link LoadConfigSnapshot}. */
public final class LoadRecentSnapshot extends LoadConfigSnapshot {
    public LoadRecentSnapshot(LocationSyncWorker worker, Continuation<?> completion) {
        super(worker, completion);
    }
}
