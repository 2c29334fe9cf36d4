/*
 * Runs as a task that calls b on each entry of the owner's x list in list order. Iterating a
 * CopyOnWriteArrayList walks a snapshot, so entries added or removed during the pass are not seen.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Internal class responsible for dispatching the events.
 */
public final class LifecycleDispatcher implements Runnable {

    public final d_2 owner;

    public LifecycleDispatcher(d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        for (c_2 listener : (CopyOnWriteArrayList<c_2>) this.owner.x) {
            listener.b();
        }
    }

}
