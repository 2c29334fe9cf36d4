package app.location;

import android.content.Context;

import androidx.lifecycle.f0_2;

import core.App;

import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.kb0;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.config.ConfigManager;

import app.data.LocationRepository;

import app.dispatch.c0_2;
import app.dispatch.o0_2;

import app.log.EventReporter;

import logtype.LogCategory;
import logtype.LogEvent;

import service.ServiceChecker;

import app.store.ItemInfo;
import app.store.ItemListHolder;

import ads.banner.IntervalTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import nh.r;
import nh.t_2;

import xh.p;

import app.util.LocationShareUtils;

/**
 * Periodic task that compares stored and freshly loaded shared locations and
 * shows a notification when something changed.
 */
public final class LocationSyncWorker extends IntervalTask {
    public final ConfigManager config;
    public final LocationRepository repository;
    public final LocationPref prefs;

    public final kotlinx.coroutines.internal.d_2 scope;
    public final Context context;

    /** Clock that reports the last upload time, or the class load time if there was none. */
    public static final class SystemClock2 implements IntervalTask.Clock {
        public static final SystemClock2 instance;
        public static final long startTime;

        @Override
        public long now() {
            return LocationPref.instance.getLastUploadTime() > 0L
                    ? LocationPref.instance.getLastUploadTime()
                    : startTime;
        }

        @Override
        public void setTime(long j) {
        }

        static {
            SystemClock2 systemClock2 = new SystemClock2();
            instance = systemClock2;
            startTime = System.currentTimeMillis();
        }
    }

    public LocationSyncWorker(Context context) {
        super(SystemClock2.instance);
        this.context = context;
        this.config = App.getTracker();
        this.repository = App.getInstance().syncRepository;
        this.prefs = LocationPref.instance;
        this.scope = ka0.d(b5.c_2.e().J(o0_2.a));
    }

    @Override
    public void execute() {
        final class SyncRunnable extends sh.i_2 implements p {
            public int label;

            public SyncRunnable(qh.d_2<? super SyncRunnable> completion) {
                super(2, (qh.d_2) completion);
            }

            @Override
            public final qh.d_2<mh.n_2> a(Object obj, qh.d_2<?> completion) {
                return (qh.d_2<mh.n_2>) (qh.d_2) new SyncRunnable((qh.d_2) completion);
            }

            @Override
            public final Object I(Object obj, Object obj2) {
                return ((SyncRunnable) (Object) a((c0_2) obj, (qh.d_2) obj2))
                        .o(mh.n_2.a);
            }

            // Runs the three checks in turn; the first one that shows a notification ends the run.
            @Override
            public final Object o(Object obj) {
                rh.a_2 suspended = rh.a_2.COROUTINE_SUSPENDED;
                int i = this.label;
                LocationSyncWorker locationSyncWorker = LocationSyncWorker.this;
                l1:
                {
                    l2:
                    {
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        throw new IllegalStateException(
                                                LocationShareUtils.decodeKeyedBase64(""));
                                    }
                                    kb0.c(obj);
                                    break l1;
                                }
                                kb0.c(obj);
                                break l2;
                            }
                            kb0.c(obj);
                        } else {
                            kb0.c(obj);
                            EventReporter.getInstance()
                                    .reportResult(
                                            LocationShareUtils.decodeKeyedBase64(""),
                                            LogCategory.SYNC,
                                            null);
                            if (locationSyncWorker.prefs.isBackgroundEnabled()) {
                                EventReporter.getInstance()
                                        .reportResult(
                                                LocationShareUtils.decodeKeyedBase64(""),
                                                LogCategory.SYNC,
                                                LogEvent.SKIPPED);
                                return mh.n_2.a;
                            }
                            this.label = 1;
                            obj = LocationSyncWorker.checkNewPositions(locationSyncWorker, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        }
                        if (((Boolean) obj).booleanValue()) {
                            LocationSyncWorker.resetPendingState(locationSyncWorker);
                            return mh.n_2.a;
                        }
                        this.label = 2;
                        obj = LocationSyncWorker.checkAndNotify(locationSyncWorker, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    if (((Boolean) obj).booleanValue()) {
                        LocationSyncWorker.resetPendingState(locationSyncWorker);
                        return mh.n_2.a;
                    }
                    this.label = 3;
                    obj = LocationSyncWorker.checkStaleShares(locationSyncWorker, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                if (!((Boolean) obj).booleanValue()) {
                    return mh.n_2.a;
                }
                LocationSyncWorker.resetPendingState(locationSyncWorker);
                return mh.n_2.a;
            }
        }

        f.b_2.x(this.scope, null, 0, new SyncRunnable(null), 3);
    }

    public static final void resetPendingState(LocationSyncWorker locationSyncWorker) {
        EventReporter.getInstance()
                .reportFailure(LocationShareUtils.decodeKeyedBase64(""), LogCategory.SYNC);
        LocationPref locationPref = locationSyncWorker.prefs;
        locationPref.setSharingEnabled(false);
        locationPref.setLastUploadTime(System.currentTimeMillis());
    }

    /**
     * Shows a notification (type 2) when the cache snapshot holds an item that
     * is not from the server and not in the cached list.
     */
    public static final Object checkStaleShares(
            LocationSyncWorker locationSyncWorker, qh.d_2 completion) {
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
        Object result = continuation.result;
        Object suspended = rh.a_2.COROUTINE_SUSPENDED;
        int state = continuation.state;
        l2:
        {
            ItemListHolder itemListHolder;
            LocationSyncWorker owner;
            l3:
            {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(
                                    LocationShareUtils.decodeKeyedBase64(""));
                        }
                        itemListHolder = continuation.settings;
                        owner = continuation.owner;
                        kb0.c(result);
                        break l3;
                    }
                    locationSyncWorker = continuation.owner;
                    kb0.c(result);
                } else {
                    kb0.c(result);
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.SYNC,
                                    null);
                    if (f0_2.A.x.c.a(androidx.lifecycle.l_2.c_2.STARTED)) {
                        LogCategory logCategory = LogCategory.SHARES;
                        EventReporter.getInstance()
                                .reportResult(
                                        LocationShareUtils.decodeKeyedBase64(""),
                                        logCategory,
                                        LogEvent.FOREGROUND);
                        return Boolean.FALSE;
                    }
                    kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
                    ReadCacheKey readCacheKey = new ReadCacheKey(locationSyncWorker, null);
                    continuation.owner = locationSyncWorker;
                    continuation.state = 1;
                    result = f.b_2.H(continuation, dispatcher, readCacheKey);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                itemListHolder = (ItemListHolder) result;
                if (itemListHolder == null) {
                    break l2;
                }
                kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
                LoadCacheSnapshot loadCacheSnapshot = new LoadCacheSnapshot(locationSyncWorker, null);
                continuation.owner = locationSyncWorker;
                continuation.settings = itemListHolder;
                continuation.state = 2;
                result = f.b_2.H(continuation, dispatcher, loadCacheSnapshot);
                if (result == suspended) {
                    return suspended;
                }
                owner = locationSyncWorker;
            }
            List list = (List) result;
            if (!list.isEmpty()) {
                List<ItemInfo> cachedItems = itemListHolder.getList();
                Iterator it = list.iterator();
                if (cachedItems == null) {
                    do {
                        if (!it.hasNext()) {
                            break l2;
                        }
                    } while (((ItemInfo) it.next()).fromServer);
                } else {
                    ItemInfo itemInfo;
                    boolean notStale;
                    do {
                        if (!it.hasNext()) {
                            break l2;
                        }
                        itemInfo = (ItemInfo) it.next();
                        notStale = true;
                        for (ItemInfo cachedItem : itemListHolder.getList()) {
                            if (yh.j_2.a(itemInfo.getCode(), cachedItem.getCode())) {
                                notStale = false;
                            }
                        }
                    } while (itemInfo.fromServer || !notStale);
                }
                return ServiceChecker.check(owner.context, null, 2);
            }
        }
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
            LocationSyncWorker locationSyncWorker, qh.d_2 completion) {
        LocationSyncWorker worker = locationSyncWorker;
        NotifyContinuation continuation;
        l1:
        {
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
        Object suspended = rh.a_2.COROUTINE_SUSPENDED;
        int state = continuation.state;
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
                            threshold = continuation.stepValue;
                            itemListHolder2 = continuation.settings;
                            worker = continuation.owner;
                            kb0.c(result);
                            break l2;
                        }
                        threshold = continuation.threshold;
                        found = continuation.stepValue;
                        names = continuation.pending;
                        itemListHolder2 = continuation.settings;
                        worker = continuation.owner;
                        kb0.c(result);
                        break l3;
                    }
                    worker = continuation.owner;
                    kb0.c(result);
                } else {
                    kb0.c(result);
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.SYNC,
                                    null);
                    LogCategory logCategory = LogCategory.SYNC;
                    if (f0_2.A.x.c.a(androidx.lifecycle.l_2.c_2.STARTED)) {
                        EventReporter.getInstance()
                                .reportResult(
                                        LocationShareUtils.decodeKeyedBase64(""),
                                        logCategory,
                                        LogEvent.FOREGROUND);
                        return Boolean.FALSE;
                    }
                    kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
                    ReadAccountKey readAccountKey = new ReadAccountKey(locationSyncWorker, null);
                    continuation.owner = locationSyncWorker;
                    continuation.state = 1;
                    result = f.b_2.H(continuation, dispatcher, readAccountKey);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                itemListHolder2 = (ItemListHolder) result;
                if (itemListHolder2 == null || itemListHolder2.getList() == null) {
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.DISTANCE,
                                    LogEvent.SKIPPED);
                    return Boolean.FALSE;
                }
                ArrayList arrayList = new ArrayList();
                threshold = worker.config.getPageConfig().getMinDistance();
                kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
                LoadRecentSnapshot loadRecentSnapshot = new LoadRecentSnapshot(worker, null);
                continuation.owner = worker;
                continuation.settings = itemListHolder2;
                continuation.pending = arrayList;
                continuation.stepValue = 0;
                continuation.threshold = threshold;
                continuation.state = 2;
                result = f.b_2.H(continuation, dispatcher, loadRecentSnapshot);
                if (result == suspended) {
                    return suspended;
                }
                names = arrayList;
                found = 0;
            }
            List list = (List) result;
            if (!list.isEmpty()) {
                for (ItemInfo itemInfo : itemListHolder2.getList()) {
                    for (ItemInfo itemInfo2 : (List<ItemInfo>) list) {
                        if (yh.j_2.a(itemInfo.getCode(), itemInfo2.getCode())
                                && LocationShareUtils.distanceMeters(
                                        LocationShareUtils.parseLatLng(itemInfo.getLoc()),
                                        LocationShareUtils.parseLatLng(itemInfo2.getLoc())) >= threshold) {
                            if (itemInfo2.notifyEnabled) {
                                names.add(itemInfo2.displayName);
                            }
                            found = 1;
                        }
                    }
                }
                if (names.size() > 0) {
                    int index = ai.c_2.s.g(names.size());
                    boolean shown = ServiceChecker.check(
                            worker.context,
                            (String) names.get(index),
                            5);
                    return Boolean.valueOf(shown);
                }
                if (found == 0) {
                    EventReporter.getInstance()
                            .reportResult(
                                    LocationShareUtils.decodeKeyedBase64(""),
                                    LogCategory.DISTANCE,
                                    LogEvent.SKIPPED);
                    return Boolean.FALSE;
                }
                boolean shown = ServiceChecker.check(
                        worker.context, null, 1);
                return Boolean.valueOf(shown);
            }
            kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
            LoadAccountSnapshot loadAccountSnapshot = new LoadAccountSnapshot(worker, null);
            continuation.owner = worker;
            continuation.settings = itemListHolder2;
            continuation.pending = null;
            continuation.stepValue = threshold;
            continuation.state = 3;
            result = f.b_2.H(continuation, dispatcher, loadAccountSnapshot);
            if (result == suspended) {
                return suspended;
            }
        }
        List snapshot = (List) result;
        for (ItemInfo itemInfo_first : itemListHolder2.getList()) {
            Iterator it2 = snapshot.iterator();
            while (it2.hasNext()) {
                ItemInfo itemInfo_second = (ItemInfo) it2.next();
                if (yh.j_2.a(
                        itemInfo_first.getCode(),
                        itemInfo_second.getCode())) {
                    if (LocationShareUtils.distanceMeters(
                            LocationShareUtils.parseLatLng(
                                    itemInfo_first.getLoc()),
                            LocationShareUtils.parseLatLng(
                                    itemInfo_second.getLoc())) >= threshold) {
                        boolean shown = ServiceChecker.check(
                                worker.context,
                                null,
                                1);
                        return Boolean.valueOf(shown);
                    }
                }
            }
        }

        EventReporter.getInstance()
                .reportResult(
                        LocationShareUtils.decodeKeyedBase64(""),
                        LogCategory.SYNC,
                        LogEvent.SKIPPED);
        return Boolean.FALSE;
    }

    /**
     * Shows a notification (type 6) when the config snapshot is empty or lacks
     * one of the stored items.
     */
    public static final Object checkNewPositions(
            LocationSyncWorker locationSyncWorker, qh.d_2 completion) {
        // The high bit of state marks a call that resumes an earlier suspension.
        SyncContinuation continuation;
        l1:
        {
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
        Object suspended = rh.a_2.COROUTINE_SUSPENDED;
        int state = continuation.state;
        l2:
        {
            ItemListHolder itemListHolder;
            LocationSyncWorker owner;
            l3:
            {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(
                                    LocationShareUtils.decodeKeyedBase64(""));
                        }
                        itemListHolder = continuation.settings;
                        owner = continuation.owner;
                        kb0.c(result);
                        break l3;
                    }
                    locationSyncWorker = continuation.owner;
                    kb0.c(result);
                } else {
                    kb0.c(result);
                    if (f0_2.A.x.c.a(androidx.lifecycle.l_2.c_2.STARTED)) {
                        EventReporter.getInstance()
                                .reportResult(
                                        LocationShareUtils.decodeKeyedBase64(""),
                                        LogCategory.POSITIONS,
                                        LogEvent.FOREGROUND);
                        return Boolean.FALSE;
                    }
                    kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
                    ReadLocationKey readLocationKey = new ReadLocationKey(locationSyncWorker, null);
                    continuation.owner = locationSyncWorker;
                    continuation.state = 1;
                    result = f.b_2.H(continuation, dispatcher, readLocationKey);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                itemListHolder = (ItemListHolder) result;
                if (itemListHolder == null || itemListHolder.getList() == null) {
                    break l2;
                }
                kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
                LoadConfigSnapshot loadConfigSnapshot = new LoadConfigSnapshot(locationSyncWorker, null);
                continuation.owner = locationSyncWorker;
                continuation.settings = itemListHolder;
                continuation.state = 2;
                result = f.b_2.H(continuation, dispatcher, loadConfigSnapshot);
                if (result == suspended) {
                    return suspended;
                }
                owner = locationSyncWorker;
            }
            List list = (List) result;
            if (list.isEmpty()) {
                return ServiceChecker.check(owner.context, null, 6);
            }
            ArrayList itemInfos = new ArrayList<>();
            for (Object next : itemListHolder.getList()) {
                boolean exists = true;

                ItemInfo itemInfo = (ItemInfo) next;
                for (Object other : list) {
                    ItemInfo itemInfo2 = (ItemInfo) other;
                    if (yh.j_2.a(itemInfo2.getCode(), itemInfo.getCode())) {
                        exists = false;
                        break;
                    }
                }

                if (exists) {
                    itemInfos.add(next);
                }
            }

            if (!itemInfos.isEmpty()) {
                return ServiceChecker.check(owner.context, null, 6);
            }
        }
        EventReporter.getInstance()
                .reportResult(
                        LocationShareUtils.decodeKeyedBase64(""),
                        LogCategory.POSITIONS,
                        LogEvent.SKIPPED);
        return Boolean.FALSE;
    }

    @Override
    public long intervalMillis() {
        String intervals = config.getPageConfig().getIntervals();
        List parts = new fi.c_2(LocationShareUtils.decodeKeyedBase64(""))
                .a(intervals);
        List strings;
        l1:
        {
            l2:
            {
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
                    strings = r.K(
                            parts,
                            listIterator.nextIndex() + 1);
                    break l1;
                }
            }

            strings = t_2.s;
        }
        String[] values = {};
        Object[] array =
                ((Collection) strings)
                        .toArray((Object[]) values);
        yh.j_2.d(
                array,
                LocationShareUtils.decodeKeyedBase64(""));
        values = (String[]) array;
        long interval = Long.parseLong(values[0]);
        long sharingInterval = Long.parseLong(values[1]);
        LocationPref locationPref = LocationPref.instance;
        long minutes = locationPref.isSharingEnabled()
                ? sharingInterval
                : interval;
        return TimeUnit.MINUTES.toMillis(minutes);
    }
}
