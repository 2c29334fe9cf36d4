/*
 * Runs inside LocationLoader's timeout and gathers both parallel results into refs shared with it.
 * It first awaits the item list, stores it on the view model and sets the status code, then awaits
 * the presenter and writes it into adRef. Because it writes through the shared IntRef and
 * ObjectRef instead of returning values, anything set before a timeout cancels it stays visible to
 * LocationLoader.
 */
package app.location3;

import app.store.ItemInfo;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import overlay.AbstractFragmentPresenter;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Deferred<ItemListHolder> itemsDeferred;
    public final LocationViewModel viewModel;
    /**
     * Status code shared with LocationLoader; it is changed here only when the holder is non-null.
     */
    public final IntRef statusHolder;
    public final boolean wasEmpty;
    public final ObjectRef<AbstractFragmentPresenter> adRef;
    public final Deferred<AbstractFragmentPresenter> adDeferred;
    /**
     * The ref to write the presenter into when execution resumes at label 2.
     */
    public ObjectRef result;
    public int label;

    @Override
    public final Object invokeSuspend(Object res) {
        Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
        int l = this.label;

        // Label 1 resumes after the items await and falls through to the item handling with res as
        // the holder. Label 2 resumes after the presenter await and only stores the presenter.
        if (l != 0) {
            if (l == 1) ResultKt.throwOnFailure(res);
            else if (l == 2) {
                ObjectRef holder = this.result;
                ResultKt.throwOnFailure(res);
                holder.element = res;
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
            }
        } else {
            ResultKt.throwOnFailure(res);
            this.label = 1;
            res = this.itemsDeferred.await(this);
            // If await completes without suspending, execution continues directly with the holder.
            if (res == s) return s;
        }

        ItemListHolder holder = (ItemListHolder) res;

        // A null holder leaves both pendingShares and LocationLoader's default status unchanged.
        if (holder != null) {
            this.viewModel.pendingShares = holder;
            Collection<ItemInfo> list = holder.getList();
            boolean empty = (list == null || list.isEmpty());
            // Example: a non-empty list gives 10. A null or empty list gives 12 when wasEmpty is
            // set and 11 otherwise, the same default LocationLoader chose.
            this.statusHolder.element = empty ? (this.wasEmpty ? 12 : 11) : 10;
        }

        // The label and target ref are saved before awaiting, so a suspension resumes at label 2
        // and writes the presenter into the same ref.
        this.label = 2;
        this.result = this.adRef;
        Object deferred = this.adDeferred.await(this);
        if (deferred == s) return s;

        // Reached only when the await returned without suspending; the suspended path stores the
        // presenter in the label 2 branch instead.
        this.adRef.element = (AbstractFragmentPresenter) deferred;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateCollector) (Object) create((CoroutineScope) p1, (Continuation<? super Unit>) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public StateCollector(Deferred<? extends ItemListHolder> itemsDeferred, LocationViewModel viewModel,
            IntRef statusHolder, boolean wasEmpty,
            ObjectRef<AbstractFragmentPresenter> adRef,
            Deferred<? extends AbstractFragmentPresenter> adDeferred,
            Continuation<? super StateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.itemsDeferred = (Deferred<ItemListHolder>) itemsDeferred;
        this.viewModel = viewModel;
        this.statusHolder = statusHolder;
        this.wasEmpty = wasEmpty;
        this.adRef = adRef;
        this.adDeferred = (Deferred<AbstractFragmentPresenter>) adDeferred;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StateCollector(itemsDeferred, viewModel, statusHolder,
                wasEmpty, adRef, adDeferred, (Continuation) completion);
    }
}
