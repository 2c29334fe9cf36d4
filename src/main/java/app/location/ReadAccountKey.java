package app.location;

import kotlin.coroutines.Continuation;

/** The server read of one check, as {@link ReadLocationKey}. */
public final class ReadAccountKey extends ReadLocationKey {
    public ReadAccountKey(LocationSyncWorker worker, Continuation<?> completion) {
        super(worker, completion);
    }
}
