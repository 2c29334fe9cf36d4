/*
 * Holds the suspended state of one checkStaleShares call, whose worker and fetched shares outlive
 * each suspension. Each resume records the result and calls checkStaleShares again with this
 * object.
 */
package app.location;

import app.store.ItemListHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of {@link LocationSyncWorker#checkStaleShares}. */
public final class StaleSharesContinuation extends ContinuationImpl {
    public LocationSyncWorker owner;
    public ItemListHolder shares;
    public Object result;
    public int state;
    public final LocationSyncWorker outer;

    public StaleSharesContinuation(LocationSyncWorker worker, Continuation<? super StaleSharesContinuation> completion) {
        super((Continuation) completion);
        this.outer = worker;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks a resume in the sign bit without touching the lower bits of state.
        this.state |= Integer.MIN_VALUE;
        return LocationSyncWorker.checkStaleShares(this.outer, this);
    }
}
