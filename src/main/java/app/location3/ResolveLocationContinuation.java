/*
 * Continuation object for LocationViewModel.refreshPlaces. Its fields keep values that call needs
 * across a suspension, and resuming it re-enters refreshPlaces with this object, so the call picks
 * up from its saved label.
 */
package app.location3;

import app.store.ItemListHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveLocationContinuation extends ContinuationImpl {
    public LocationViewModel owner;
    public ItemListHolder source;
    public Object result;
    public int label;
    public final LocationViewModel viewModel;

    public ResolveLocationContinuation(LocationViewModel locationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = locationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for refreshPlaces.
        this.label |= Integer.MIN_VALUE;
        // The holder argument is null on this path; refreshPlaces receives this continuation,
        // whose fields carry its saved values.
        return LocationViewModel.refreshPlaces(this.viewModel, null, this);
    }
}
