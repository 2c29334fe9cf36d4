/*
 * Runs a periodic background check that compares an item list against one or two snapshot lists,
 * each read on the IO dispatcher, and shows a notification through SyncNotifier when they differ
 * in one of three ways. execute launches a coroutine on the worker's own scope that calls
 * checkNewPositions, then checkAndNotify, then checkStaleShares, stopping at the first that
 * returns true and then calling resetPendingState. Each check is a suspend state machine: it saves
 * its locals in its continuation before each withContext call and restores them from a state
 * number when resumed. Each check returns false without reading anything while the process is in
 * the foreground. resetPendingState turns sharing off and stamps the upload time, which changes
 * what UploadClock reports and which of the two minute counts intervalMillis picks.
 */
package app.location;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import core.App;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.config.ConfigManager;

import app.data.LocationRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.log.EventReporter;

import logs.LogCategory;
import logs.LogEvent;

import service.SyncNotifier;

import app.store.ItemInfo;
import app.store.ItemListHolder;

import ads.banner.IntervalTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

import app.util.LocationShareUtils;

/**
 * Periodic task that compares stored and freshly loaded shared locations and
 * shows a notification when something changed.
 */
public final class LocationSyncWorker extends IntervalTask {
    /**
     * Source of the page config that supplies the minimum distance in checkAndNotify and the
     * interval string in intervalMillis.
     */
    public final ConfigManager config;
    public final LocationRepository repository;
    /**
     * Shared preference instance; its background flag gates each run, and resetPendingState writes
     * its sharing flag and upload time.
     */
    public final LocationPref prefs;

    /**
     * Scope every run is launched on; its SupervisorJob lets one failed run end without cancelling
     * the scope for later runs.
     */
    public final CoroutineScope scope;
    /**
     * Context handed to SyncNotifier.show when a check decides to notify.
     */
    public final Context context;

    /** Clock that reports the last upload time, or the class load time if there was none. */
    public static final class UploadClock implements IntervalTask.Clock {
        public static final UploadClock instance;
        /**
         * Time this class was initialised; now() falls back to it until an upload time greater
         * than zero has been stored.
         */
        public static final long startTime;

        /**
         * Reads the stored upload time; for example a stored 0 gives startTime, while a stored
         * positive time is returned as it is.
         */
        @Override
        public long now() {
            return LocationPref.instance.getLastUploadTime() > 0L
                    ? LocationPref.instance.getLastUploadTime()
                    : startTime;
        }

        /**
         * Ignores the time it is given, so now() depends only on the stored upload time and
         * startTime.
         */
        @Override
        public void setTime(long j) {
        }

        static {
            instance = new UploadClock();
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * Reads config, repository and preferences from app-wide instances once; the final fields keep
     * those references for the worker's lifetime.
     */
    public LocationSyncWorker(Context context) {
        super(UploadClock.instance);
        this.context = context;
        this.config = App.getConfigManager();
        this.repository = App.getInstance().syncRepository;
        this.prefs = LocationPref.instance;
        // Runs execute on the Default dispatcher; each check moves its reads onto IO with
        // withContext.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    /**
     * Starts one run per call without waiting for it; runs started close together can overlap
     * because each gets its own SyncJob on the same scope.
     */
    @Override
    public void execute() {
        // Suspend lambda holding the run's resume point in label: 0 at start, 1 after
        // checkNewPositions, 2 after checkAndNotify, 3 after checkStaleShares.
        final class SyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public SyncJob(Continuation<? super SyncJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SyncJob((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((SyncJob) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }

            // Runs the three checks in turn; the first one that shows a notification ends the run.
            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                LocationSyncWorker locationSyncWorker = LocationSyncWorker.this;
                l1:
                {
                    l2:
                    {
                        // On resume, each label first rethrows a failure from the awaited check,
                        // then jumps to the code that consumes that check's result.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        // Any label other than 0 to 3 means the lambda was resumed
                                        // in a state it never set.
                                        throw new IllegalStateException(
                                                LocationShareUtils.decodeKeyedBase64(""));
                                    }
                                    ResultKt.throwOnFailure(obj);
                                    break l1;
                                }
                                ResultKt.throwOnFailure(obj);
                                break l2;
                            }
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            // Logs the start of a run before any check.
                            EventReporter.getInstance()
                                    .reportResult(
                                            LocationShareUtils.decodeKeyedBase64(""),
                                            LogCategory.SYNC,
                                            null);
                            // When the background flag is set, the run is logged as skipped and
                            // ends before any list is read.
                            if (locationSyncWorker.prefs.isBackgroundEnabled()) {
                                EventReporter.getInstance()
                                        .reportResult(
                                                LocationShareUtils.decodeKeyedBase64(""),
                                                LogCategory.SYNC,
                                                LogEvent.SKIPPED);
                                return Unit.INSTANCE;
                            }
                            // The label is stored before the call so a suspended checkNewPositions
                            // resumes this lambda at label 1 with its Boolean result in obj.
                            this.label = 1;
                            obj = LocationSyncWorker.checkNewPositions(locationSyncWorker, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        }
                        // True means checkNewPositions showed a notification; the run then resets
                        // state and skips the remaining two checks.
                        if (((Boolean) obj).booleanValue()) {
                            LocationSyncWorker.resetPendingState(locationSyncWorker);
                            return Unit.INSTANCE;
                        }
                        // Only reached when checkNewPositions returned false.
                        this.label = 2;
                        obj = LocationSyncWorker.checkAndNotify(locationSyncWorker, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    // Same rule for checkAndNotify: a true result ends the run after
                    // resetPendingState.
                    if (((Boolean) obj).booleanValue()) {
                        LocationSyncWorker.resetPendingState(locationSyncWorker);
                        return Unit.INSTANCE;
                    }
                    // checkStaleShares is the last check tried.
                    this.label = 3;
                    obj = LocationSyncWorker.checkStaleShares(locationSyncWorker, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // False from all three checks leaves preferences unchanged; resetPendingState runs
                // only after some check returned true.
                if (!((Boolean) obj).booleanValue()) {
                    return Unit.INSTANCE;
                }
                LocationSyncWorker.resetPendingState(locationSyncWorker);
                return Unit.INSTANCE;
            }
        }

        // The lambda is built with a null completion; launch supplies the real one through create.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncJob(null));
    }

    /**
     * Called after any check returns true: logs through reportFailure, turns sharing off and
     * stamps the current time as the last upload.
     */
    public static final void resetPendingState(LocationSyncWorker locationSyncWorker) {
        EventReporter.getInstance()
                .reportFailure(LocationShareUtils.decodeKeyedBase64(""), LogCategory.SYNC);
        LocationPref locationPref = locationSyncWorker.prefs;
        // With sharing off, intervalMillis switches to the first of its two minute values.
        locationPref.setSharingEnabled(false);
        // UploadClock.now() returns this stamp from then on, since it is greater than zero.
        locationPref.setLastUploadTime(System.currentTimeMillis());
    }

    /**
     * Shows a notification (type 2) when the stored shares hold one, not expired,
     * that the server's list of shares lacks.
     */
    public static final Object checkStaleShares(
            LocationSyncWorker locationSyncWorker, Continuation completion) {
        // A continuation with the high state bit set is resumed in place and the bit cleared,
        // leaving the plain state 0 to 2; otherwise a new StaleSharesContinuation wraps
        // completion.
        StaleSharesContinuation continuation;
        l1:
        {
            if (completion instanceof StaleSharesContinuation) {
                continuation = (StaleSharesContinuation) completion;
                int state = continuation.state;
                if ((state & Integer.MIN_VALUE) != 0) {
                    continuation.state = state - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new StaleSharesContinuation(locationSyncWorker, completion);
        }
        // Holds what the awaited withContext produced when this call resumes; on a first call it
        // only passes through throwOnFailure.
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        l2:
        {
            ItemListHolder itemListHolder;
            LocationSyncWorker owner;
            l3:
            {
                // State 1 resumes after the holder read; state 2 resumes after the snapshot read,
                // with holder and owner restored from the continuation.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(
                                    LocationShareUtils.decodeKeyedBase64(""));
                        }
                        itemListHolder = continuation.shares;
                        owner = continuation.owner;
                        ResultKt.throwOnFailure(result);
                        break l3;
                    }
                    locationSyncWorker = continuation.owner;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.SYNC,
                                    null);
                    // While the process is at least STARTED, that is visible, the check logs a
                    // foreground event and returns false without reading.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        EventReporter.getInstance()
                                .reportResult(
                                        LocationShareUtils.decodeKeyedBase64(""),
                                        LogCategory.SHARES,
                                        LogEvent.FOREGROUND);
                        return Boolean.FALSE;
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    ReadCacheKey readCacheKey = new ReadCacheKey(locationSyncWorker, null);
                    // owner is saved before suspending because locals do not survive a return of
                    // COROUTINE_SUSPENDED.
                    continuation.owner = locationSyncWorker;
                    continuation.state = 1;
                    result = BuildersKt.withContext(dispatcher, readCacheKey, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                itemListHolder = (ItemListHolder) result;
                // A null holder goes straight to the skipped log and false.
                if (itemListHolder == null) {
                    break l2;
                }
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                LoadCacheSnapshot loadCacheSnapshot = new LoadCacheSnapshot(locationSyncWorker, null);
                continuation.owner = locationSyncWorker;
                // The holder is kept in the continuation so state 2 can compare against it.
                continuation.shares = itemListHolder;
                continuation.state = 2;
                result = BuildersKt.withContext(dispatcher, loadCacheSnapshot, continuation);
                if (result == suspended) {
                    return suspended;
                }
                owner = locationSyncWorker;
            }
            List list = (List) result;
            // An empty snapshot list also ends in the skipped log.
            if (!list.isEmpty()) {
                List<ItemInfo> cachedItems = itemListHolder.getList();
                Iterator it = list.iterator();
                // With no holder list, the first snapshot item whose expire flag is false triggers
                // the notification; if every item is expired the check is skipped.
                if (cachedItems == null) {
                    do {
                        if (!it.hasNext()) {
                            break l2;
                        }
                    } while (((ItemInfo) it.next()).expire);
                } else {
                    ItemInfo itemInfo;
                    boolean missing;
                    // Otherwise the loop stops at the first snapshot item that is not expired and
                    // has no holder item with the same code. Example: snapshot A (expired) and B,
                    // holder A and C: A passes on expire, B is missing, so type 2 is shown.
                    do {
                        if (!it.hasNext()) {
                            break l2;
                        }
                        itemInfo = (ItemInfo) it.next();
                        missing = true;
                        // Scans the whole holder list without breaking; any code match clears
                        // missing.
                        for (ItemInfo cachedItem : itemListHolder.getList()) {
                            if (Intrinsics.areEqual(itemInfo.getCode(), cachedItem.getCode())) {
                                missing = false;
                            }
                        }
                    } while (itemInfo.expire || !missing);
                }
                // Its result is this check's return value, read as a Boolean by the run.
                return SyncNotifier.show(owner.context, null, 2);
            }
        }
        // Reached for a null holder, an empty snapshot, or no qualifying item.
        EventReporter.getInstance()
                .reportResult(
                        LocationShareUtils.decodeKeyedBase64(""),
                        LogCategory.SHARES,
                        LogEvent.SKIPPED);
        return Boolean.FALSE;
    }

    /**
     * Shows a notification when a known item moved at least the configured
     * distance: type 5 with the name of a random notifying item, else type 1.
     */
    public static final Object checkAndNotify(
            LocationSyncWorker locationSyncWorker, Continuation completion) {
        // worker is overwritten from the continuation on resume, so later steps use the saved
        // owner.
        LocationSyncWorker worker = locationSyncWorker;
        NotifyContinuation continuation;
        l1:
        {
            // As in the other checks, a continuation with the high state bit set is resumed in
            // place; otherwise a new NotifyContinuation wraps completion.
            if (completion instanceof NotifyContinuation) {
                continuation = (NotifyContinuation) completion;
                int state = continuation.state;
                if ((state & Integer.MIN_VALUE) != 0) {
                    continuation.state = state - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new NotifyContinuation(locationSyncWorker, completion);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        // threshold and the holder are declared outside the inner block because both the state 2
        // and state 3 resume paths need them.
        int threshold;
        ItemListHolder itemListHolder2;
        l2:
        {
            int found;
            List names;
            l3:
            {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(
                                        LocationShareUtils.decodeKeyedBase64(""));
                            }
                            // State 3 keeps the threshold in stepValue rather than the threshold
                            // field, since found is no longer needed after the recent-snapshot
                            // branch.
                            threshold = continuation.stepValue;
                            itemListHolder2 = continuation.shares;
                            worker = continuation.owner;
                            ResultKt.throwOnFailure(result);
                            break l2;
                        }
                        // State 2 restores the threshold, the found flag from stepValue, the names
                        // list and the holder.
                        threshold = continuation.threshold;
                        found = continuation.stepValue;
                        names = continuation.names;
                        itemListHolder2 = continuation.shares;
                        worker = continuation.owner;
                        ResultKt.throwOnFailure(result);
                        break l3;
                    }
                    worker = continuation.owner;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.SYNC,
                                    null);
                    // Same foreground rule as the other checks, logged here under SYNC.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        EventReporter.getInstance()
                                .reportResult(
                                        LocationShareUtils.decodeKeyedBase64(""),
                                        LogCategory.SYNC,
                                        LogEvent.FOREGROUND);
                        return Boolean.FALSE;
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    ReadAccountKey readAccountKey = new ReadAccountKey(locationSyncWorker, null);
                    continuation.owner = locationSyncWorker;
                    continuation.state = 1;
                    result = BuildersKt.withContext(dispatcher, readAccountKey, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                itemListHolder2 = (ItemListHolder) result;
                // A null holder or a holder with a null list is logged as skipped under DISTANCE
                // and ends the check.
                if (itemListHolder2 == null || itemListHolder2.getList() == null) {
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.DISTANCE,
                                    LogEvent.SKIPPED);
                    return Boolean.FALSE;
                }
                ArrayList arrayList = new ArrayList();
                // Minimum distance, read once per check and compared with >=, so a pair exactly at
                // the threshold counts as moved.
                threshold = worker.config.getPageConfig().getMinDistance();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                LoadRecentSnapshot loadRecentSnapshot = new LoadRecentSnapshot(worker, null);
                continuation.owner = worker;
                continuation.shares = itemListHolder2;
                continuation.names = arrayList;
                // found starts at 0 and names empty; both are saved so the comparison after
                // resuming starts from these values.
                continuation.stepValue = 0;
                continuation.threshold = threshold;
                continuation.state = 2;
                result = BuildersKt.withContext(dispatcher, loadRecentSnapshot, continuation);
                if (result == suspended) {
                    return suspended;
                }
                names = arrayList;
                found = 0;
            }
            List list = (List) result;
            // A non-empty recent snapshot decides the result here; an empty one falls through to
            // the account snapshot.
            if (!list.isEmpty()) {
                for (ItemInfo itemInfo : itemListHolder2.getList()) {
                    for (ItemInfo itemInfo2 : (List<ItemInfo>) list) {
                        // Pairs each holder item with every recent item of the same code; example
                        // with threshold 500: a distance of 620 qualifies, 480 does not.
                        if (Intrinsics.areEqual(itemInfo.getCode(), itemInfo2.getCode())
                                && LocationShareUtils.distanceMeters(
                                        LocationShareUtils.parseLatLng(itemInfo.getLoc()),
                                        LocationShareUtils.parseLatLng(itemInfo2.getLoc())) >= threshold) {
                            // Only enabled recent items add their note to names, but any
                            // qualifying pair sets found.
                            if (itemInfo2.enabled) {
                                names.add(itemInfo2.note);
                            }
                            found = 1;
                        }
                    }
                }
                if (names.size() > 0) {
                    // One note is chosen uniformly at random; with three names each has a one in
                    // three chance.
                    int index = Random.Default.nextInt(names.size());
                    return SyncNotifier.show(
                            worker.context,
                            (String) names.get(index),
                            5);
                }
                // No qualifying pair at all: skipped under DISTANCE and false.
                if (found == 0) {
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.DISTANCE,
                                    LogEvent.SKIPPED);
                    return Boolean.FALSE;
                }
                // Qualifying pairs exist but none was enabled, so type 1 is shown without a name.
                return SyncNotifier.show(
                        worker.context, null, 1);
            }
            // Fallback when the recent snapshot is empty: read the account snapshot instead.
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            LoadAccountSnapshot loadAccountSnapshot = new LoadAccountSnapshot(worker, null);
            continuation.owner = worker;
            continuation.shares = itemListHolder2;
            // names is cleared and the threshold stored in stepValue for state 3.
            continuation.names = null;
            continuation.stepValue = threshold;
            continuation.state = 3;
            result = BuildersKt.withContext(dispatcher, loadAccountSnapshot, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        List snapshot = (List) result;
        // Returns type 1 at the first holder item whose same-code account item is at least
        // threshold away; no name is passed in this branch.
        for (ItemInfo itemInfo_first : itemListHolder2.getList()) {
            Iterator it2 = snapshot.iterator();
            while (it2.hasNext()) {
                ItemInfo itemInfo_second = (ItemInfo) it2.next();
                if (Intrinsics.areEqual(
                        itemInfo_first.getCode(),
                        itemInfo_second.getCode())) {
                    if (LocationShareUtils.distanceMeters(
                            LocationShareUtils.parseLatLng(
                                    itemInfo_first.getLoc()),
                            LocationShareUtils.parseLatLng(
                                    itemInfo_second.getLoc())) >= threshold) {
                        return SyncNotifier.show(
                                worker.context,
                                null,
                                1);
                    }
                }
            }
        }

        // No pair moved far enough in the account snapshot: skipped under SYNC.
        EventReporter.getInstance()
                .reportResult(
                        LocationShareUtils.decodeKeyedBase64(""),
                        LogCategory.SYNC,
                        LogEvent.SKIPPED);
        return Boolean.FALSE;
    }

    /**
     * Shows a notification (type 6) when the stored shares are empty or lack
     * one of the server's shares.
     */
    public static final Object checkNewPositions(
            LocationSyncWorker locationSyncWorker, Continuation completion) {
        // The high bit of state marks a call that resumes an earlier suspension.
        SyncContinuation continuation;
        l1:
        {
            // A fresh call wraps completion in a new SyncContinuation so its state starts at 0; a
            // resumed call keeps the one it was given.
            if (completion instanceof SyncContinuation) {
                continuation = (SyncContinuation) completion;
                int state = continuation.state;
                if ((state & Integer.MIN_VALUE) != 0) {
                    continuation.state = state - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new SyncContinuation(locationSyncWorker, completion);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        l2:
        {
            ItemListHolder itemListHolder;
            LocationSyncWorker owner;
            l3:
            {
                // State 1 resumes after the holder read; state 2 resumes after the snapshot read,
                // restoring holder and owner.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(
                                    LocationShareUtils.decodeKeyedBase64(""));
                        }
                        itemListHolder = continuation.shares;
                        owner = continuation.owner;
                        ResultKt.throwOnFailure(result);
                        break l3;
                    }
                    locationSyncWorker = continuation.owner;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // Unlike the other two checks, no start event is logged here; in the
                    // foreground it logs under POSITIONS and returns false.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        EventReporter.getInstance()
                                .reportResult(
                                        LocationShareUtils.decodeKeyedBase64(""),
                                        LogCategory.POSITIONS,
                                        LogEvent.FOREGROUND);
                        return Boolean.FALSE;
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    ReadLocationKey readLocationKey = new ReadLocationKey(locationSyncWorker, null);
                    continuation.owner = locationSyncWorker;
                    continuation.state = 1;
                    result = BuildersKt.withContext(dispatcher, readLocationKey, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                itemListHolder = (ItemListHolder) result;
                // A missing holder or holder list skips the check without reading the snapshot.
                if (itemListHolder == null || itemListHolder.getList() == null) {
                    break l2;
                }
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                LoadConfigSnapshot loadConfigSnapshot = new LoadConfigSnapshot(locationSyncWorker, null);
                continuation.owner = locationSyncWorker;
                // The holder is saved for state 2, where its items are matched against the
                // snapshot.
                continuation.shares = itemListHolder;
                continuation.state = 2;
                result = BuildersKt.withContext(dispatcher, loadConfigSnapshot, continuation);
                if (result == suspended) {
                    return suspended;
                }
                owner = locationSyncWorker;
            }
            List list = (List) result;
            // An empty snapshot list alone is enough to notify with type 6.
            if (list.isEmpty()) {
                return SyncNotifier.show(owner.context, null, 6);
            }
            // Collects holder items whose code appears nowhere in the snapshot; example: holder A
            // and B with snapshot A leaves B, so type 6 is shown.
            ArrayList newShares = new ArrayList<>();
            for (Object next : itemListHolder.getList()) {
                boolean missing = true;

                ItemInfo itemInfo = (ItemInfo) next;
                for (Object other : list) {
                    ItemInfo itemInfo2 = (ItemInfo) other;
                    // Breaks at the first match, since one match is enough to mark the item
                    // present.
                    if (Intrinsics.areEqual(itemInfo2.getCode(), itemInfo.getCode())) {
                        missing = false;
                        break;
                    }
                }

                if (missing) {
                    newShares.add(next);
                }
            }

            // Only whether the list is empty matters; its contents are not passed on.
            if (!newShares.isEmpty()) {
                return SyncNotifier.show(owner.context, null, 6);
            }
        }
        // Reached for a missing holder or when every holder code is in the snapshot.
        EventReporter.getInstance()
                .reportResult(
                        LocationShareUtils.decodeKeyedBase64(""),
                        LogCategory.POSITIONS,
                        LogEvent.SKIPPED);
        return Boolean.FALSE;
    }

    @Override
    public long intervalMillis() {
        // The intervals string must split into at least two numeric parts: the first for normal
        // use, the second while sharing is on.
        String intervals = config.getPageConfig().getIntervals();
        // Kotlin's split with limit 0 keeps trailing empty parts, which the loop below removes.
        List parts = new Regex(LocationShareUtils.decodeKeyedBase64(""))
                .split(intervals, 0);
        List strings;
        l1:
        {
            l2:
            {
                // Walks back from the end to the last non-empty part and keeps everything up to
                // it; example: 15, 5 and an empty part keep the first two.
                if (!parts.isEmpty()) {
                    ListIterator listIterator =
                            parts.listIterator(parts.size());
                    do {
                        if (!listIterator.hasPrevious()) {
                            break l2;
                        }
                    } while (
                            ((String) listIterator.previous())
                                    .length()
                                    == 0);
                    strings = CollectionsKt.take(
                            parts,
                            listIterator.nextIndex() + 1);
                    break l1;
                }
            }

            // An empty or all-empty split yields an empty list, so values[0] below throws
            // ArrayIndexOutOfBoundsException.
            strings = CollectionsKt.emptyList();
        }
        String[] values = {};
        Object[] array =
                strings.toArray(values);
        Intrinsics.checkNotNull(
                array,
                LocationShareUtils.decodeKeyedBase64(""));
        values = (String[]) array;
        // Both parts are parsed as minutes; a non-numeric part throws NumberFormatException.
        long interval = Long.parseLong(values[0]);
        long sharingInterval = Long.parseLong(values[1]);
        LocationPref locationPref = LocationPref.instance;
        // Example: parts 15 and 5 with sharing enabled give 5 minutes, which is 300000 ms; with
        // sharing off, 15 minutes or 900000 ms.
        long minutes = locationPref.isSharingEnabled()
                ? sharingInterval
                : interval;
        return TimeUnit.MINUTES.toMillis(minutes);
    }
}
