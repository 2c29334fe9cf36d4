/*
 * Refreshes the home screen state. It sets the UI to Idle, clears refreshAd, and launches two jobs
 * in parallel: a presenter fetch (CachedLocationFetch) and an IO item read (IoLoader).
 * StateCollector then awaits both under the configured loading time, writing into shared refs that
 * keep what was set even if the timeout cancels it. If no presenter arrived, AwaitWithDelay waits
 * at most 150 ms more. Finally a Message state is published with the collected status code, after
 * first storing the presenter in refreshAd when there is one.
 */
package app.location3;

import android.app.Activity;

import kotlinx.coroutines.BuildersKt;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.TimeoutKt;

import overlay.AbstractFragmentPresenter;
import settings.AppConfig;
import ads.banner.TimeoutSpec;

public final class LocationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * On entry this holds the CoroutineScope given to create. Across suspensions it is reused to
     * hold a Deferred or ref, alongside savedFirst and savedSecond.
     */
    public Object result;
    public int label;
    public final LocationViewModel viewModel;
    /**
     * Chooses the fallback status code: 12 when true, 11 when false. It is used when the items
     * never arrive or come back empty.
     */
    public final boolean wasEmpty;
    public final Activity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        LocationViewModel vm = this.viewModel;
        ObjectRef<AbstractFragmentPresenter> adRef;
        IntRef stateHolder;

        awaitFragment:
        {
            Deferred<AbstractFragmentPresenter> adDeferred;
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.result;
                    vm.uiState.setValue(LocationViewModel.UiState.Idle.INSTANCE);
                    // Cleared before launching, so a presenter left from an earlier run is not
                    // published with this run's state.
                    vm.refreshAd = null;

                    AppConfig cfg = vm.config.getConfig();
                    // Config seconds wrapped with TimeUnit.SECONDS; CachedLocationFetch converts
                    // them to milliseconds.
                    TimeoutSpec minInterval = new TimeoutSpec(cfg.getHomeRefreshAdMinIntervalSeconds(), TimeUnit.SECONDS);

                    // Bounds the whole collection step. withTimeoutOrNull returns null rather than
                    // throwing when the time elapses.
                    long timeoutMs = cfg.getLoadingTime();
                    adDeferred = BuildersKt.async(
                            scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CachedLocationFetch(minInterval, vm, activity, null)
                    );
                    Deferred<ItemListHolder> itemsLoader = BuildersKt.async(
                            scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IoLoader(vm, null)
                    );
                    adRef = new ObjectRef<>();
                    stateHolder = new IntRef();
                    boolean wasEmpty = this.wasEmpty;
                    // The status starts at the empty-result code, so a timeout before the items
                    // arrive still publishes 12 or 11. StateCollector overwrites it with 10 when
                    // items exist.
                    stateHolder.element = wasEmpty ? 12 : 11;

                    StateCollector collector = new StateCollector(
                            itemsLoader, vm, stateHolder, wasEmpty, adRef, adDeferred, null
                    );
                    // Locals are stored in fields before suspending because the Java frame does
                    // not survive. Case 1 reads them back from the same slots.
                    this.result = adDeferred;
                    this.savedFirst = adRef;
                    this.savedSecond = stateHolder;
                    this.label = 1;
                    // The timeout's return value is not used. StateCollector reports only through
                    // adRef and stateHolder.
                    if (TimeoutKt.withTimeoutOrNull(timeoutMs, collector, this) == suspend) {
                        return suspend;
                    }
                }
                break;

                case 1: {
                    adRef = (ObjectRef<AbstractFragmentPresenter>) this.savedFirst;
                    stateHolder = (IntRef) this.savedSecond;
                    adDeferred = (Deferred<AbstractFragmentPresenter>) this.result;
                    ResultKt.throwOnFailure(result);
                }
                break;

                // Before the grace wait the slots were filled in a different order: savedFirst
                // holds the IntRef and savedSecond the presenter ref. So the reads here are
                // swapped relative to case 1. A null result from the 150 ms timeout leaves the ref
                // null.
                case 2: {
                    ObjectRef<AbstractFragmentPresenter> target =
                            (ObjectRef<AbstractFragmentPresenter>) this.savedSecond;
                    stateHolder = (IntRef) this.savedFirst;
                    adRef = (ObjectRef<AbstractFragmentPresenter>) this.result;
                    ResultKt.throwOnFailure(result);
                    target.element = (AbstractFragmentPresenter) result;
                }
                // Leaving the labeled block skips the grace-wait check, so the grace wait runs at
                // most once.
                break awaitFragment;

                default:
                    throw new IllegalStateException(
                            LocationShareUtils.decodeKeyedBase64("")
                    );
            }

            // nothing arrived within the timeout: give the early fetch a short grace period
            if (adRef.element == null) {
                // Reached only when the collector ended without a presenter, for example by timing
                // out while awaiting it. adDeferred was launched in the scope rather than inside
                // the collector, so it can still be awaited here.
                AwaitWithDelay awaitAd = new AwaitWithDelay(adDeferred, null);
                this.result = adRef;
                this.savedFirst = stateHolder;
                this.savedSecond = adRef;
                this.label = 2;
                // Capped at 150 ms. On timeout delayed is null, so adRef stays null.
                Object delayed = TimeoutKt.withTimeoutOrNull(150L, awaitAd, this);
                if (delayed == suspend) {
                    return suspend;
                }
                adRef.element = (AbstractFragmentPresenter) delayed;
            }
        }

        AbstractFragmentPresenter ad = adRef.element;
        // Both branches publish the same status code. The non-null branch first reports an event
        // and sets refreshAd, so observers reacting to the Message can already read it.
        if (ad == null) {
            // nothing loaded: only publish the status
            vm.uiState.setValue(new LocationViewModel.UiState.Message(stateHolder.element));
        } else {
            // keep the loaded result before publishing the status
            vm.eventReporter.reportWithTags(
                    LocationShareUtils.decodeKeyedBase64(""
                    )
            );
            vm.refreshAd = ad;
            vm.uiState.setValue(new LocationViewModel.UiState.Message(stateHolder.element));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocationLoader) (Object) create((CoroutineScope) p1, (Continuation<? super Unit>) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public LocationLoader(LocationViewModel viewModel, boolean wasEmpty, Activity activity,
            Continuation<? super LocationLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.wasEmpty = wasEmpty;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        boolean wasEmpty = this.wasEmpty;
        Activity act = this.activity;
        LocationLoader loader = new LocationLoader(this.viewModel, wasEmpty, act, (Continuation) completion);
        // The scope passed to create is kept in result so case 0 can launch both async jobs in it.
        loader.result = value;
        return (Continuation<Unit>) (Continuation) loader;
    }

    /**
     * Slots for the two refs across suspensions; which ref each holds depends on the label, as
     * cases 1 and 2 show.
     */
    public Serializable savedFirst;
    public Serializable savedSecond;
}
