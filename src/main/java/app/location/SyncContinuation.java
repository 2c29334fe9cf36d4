/*
 * Stores the suspended state of checkNewPositions: the saved worker and holder, the state number
 * and the value it resumes with.
 */
package app.location;

import app.store.ItemListHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of {@link LocationSyncWorker#checkNewPositions}. */
public final class SyncContinuation extends ContinuationImpl {
    public LocationSyncWorker owner;
    public ItemListHolder shares;
    public Object result;
    public int state;
    public final LocationSyncWorker outer;

    public SyncContinuation(LocationSyncWorker worker, Continuation<? super SyncContinuation> completion) {
        super((Continuation) completion);
        this.outer = worker;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Setting the high bit tells checkNewPositions to reuse this object and continue from
        // state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return LocationSyncWorker.checkNewPositions(this.outer, this);
    }
}
