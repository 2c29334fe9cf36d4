package app.location;

import kotlin.coroutines.Continuation;

/** The server read of one check, as {@link ReadLocationKey}. */
public final class ReadCacheKey extends ReadLocationKey {
    public ReadCacheKey(LocationSyncWorker worker, Continuation<?> completion) {
        super(worker, completion);
    }
}
