/*
 * Holds the suspended state of one checkAndNotify call. The fields keep its values across
 * suspension, and each resume stores the result and calls checkAndNotify again with this object.
 */
package app.location;

import java.util.List;

import app.store.ItemListHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of {@link LocationSyncWorker#checkAndNotify}: also keeps the names to notify and the distance. */
public final class NotifyContinuation extends ContinuationImpl {
    public LocationSyncWorker owner;
    public ItemListHolder shares;
    public List names;
    public int stepValue;
    public int threshold;
    public Object result;
    public int state;
    public final LocationSyncWorker outer;

    public NotifyContinuation(LocationSyncWorker worker, Continuation<? super NotifyContinuation> completion) {
        super((Continuation) completion);
        this.outer = worker;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Setting the sign bit marks this entry as a resume and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return LocationSyncWorker.checkAndNotify(this.outer, this);
    }
}
