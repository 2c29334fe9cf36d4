package app.location;

import app.store.ItemListHolder;

/** Continuation of {@link LocationSyncWorker#checkNewPositions}. */
public final class SyncContinuation extends sh.c_2 {
    public LocationSyncWorker owner;
    public ItemListHolder settings;
    public Object result;
    public int state;
    public final LocationSyncWorker outer;

    public SyncContinuation(LocationSyncWorker worker, qh.d_2<? super SyncContinuation> completion) {
        super((qh.d_2) completion);
        this.outer = worker;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return LocationSyncWorker.checkNewPositions(this.outer, this);
    }
}
