package ads.loader;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.internal.ads.ka0;

import app.dispatch.c0_2;
import app.dispatch.f2_2;
import app.dispatch.g1_2;
import app.dispatch.i0_2;
import app.dispatch.j1_2;
import app.dispatch.o0_2;
import app.dispatch.z1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.AdUnit;
import model.CapConfig;
import model.EventType;
import model.ScoreVector;
import app.util.x_2;
import z2.q_2;

public final class AdRepository implements AdSource {

    public final ArrayList<Long> recentTimestamps = new ArrayList<>();

    public final c3.d_2.a_2<String> mapKey;

    public final c3.d_2.a_2<Long> timeKey;

    public final e3.b_2<c3.d_2> dataStore;

    public final com.google.gson.j_2 gson;

    public final Executor executor;

    public AdRepository(Context context, com.google.gson.j_2 gson, ExecutorService executor) {
        String mapKeyName = x_2.i("");
        this.mapKey = new c3.d_2.a_2<>(mapKeyName);
        String timeKeyName = x_2.i("");
        this.timeKey = new c3.d_2.a_2<>(timeKeyName);
        String dsName = x_2.i("");
        yh.j_2.f(context, "context");
        eh.e_2 ioScheduler = kh.a_2.b;
        yh.j_2.e(ioScheduler, "");
        ArrayList migrations = new ArrayList<>();
        kotlinx.coroutines.internal.d_2 scope = ka0.d(qh.f_2.a_2.a(new ki.h_2(ioScheduler), new j1_2(null)));
        d3.a_2 fileSource = new d3.a_2(context, dsName);
        c3.c_2 storage = new c3.c_2(fileSource);
        a3.a_2 corruptionHandler = new a3.a_2();
        List migrationList = ae.b_2.k(new z2.e_2(migrations, null));
        q_2 store = new q_2<>(storage, migrationList, corruptionHandler, scope);
        c3.b_2 preferenceStore = new c3.b_2(store);
        this.dataStore = new e3.b_2<>(preferenceStore, scope);
        this.gson = gson;
        this.executor = executor;
    }

    public final Map<AdUnit, ScoreVector> parseCounts(String str) {
        Map map = new HashMap<>();
        try {
            map = (Map) this.gson.c(str, new MapTypeToken().b());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map == null ? new HashMap<>() : map;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageWarning")
    public final tg.g_2<c3.d_2> load(AdUnit adUnit, EventType eventType) {
        CountUpdater updater = new CountUpdater(this, adUnit, eventType);
        e3.b_2<c3.d_2> store = this.dataStore;
        z1_2 parentJob = b5.c_2.e();
        e3.a_2 updateBlock = new e3.a_2((e3.b_2) store, updater, null);
        c0_2 scope = store.t;
        i0_2 deferred = f.b_2.j(scope, parentJob, updateBlock, 2);
        qh.f_2 scopeContext = scope.W();
        g1_2.b_2 jobKey = g1_2.b_2.s;
        qh.f_2 context = scopeContext.l(jobKey);
        ki.d_2 awaitBlock = new ki.d_2(deferred, null);
        if (context.a(jobKey) != null) {
            throw new IllegalArgumentException(
                    "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                            + context);
        }
        ki.f_2 singleSource = new ki.f_2(context, awaitBlock);
        ch.a_2 publisher2 = new ch.a_2<>(singleSource);
        eh.l_2 defaultScheduler = kh.a_2.a;
        eh.d_2 executorScheduler = new eh.d_2(this.executor);
        return new ch.f_2<>(publisher2, executorScheduler);
    }

    @Override
    public final boolean isCapped(CapConfig capConfig) {
        TimeUnit minu = TimeUnit.MINUTES;
        if (capConfig != null) {
            Long previous = 0L;
            if (!this.recentTimestamps.isEmpty()) {
                previous = Collections.max(this.recentTimestamps);
            }
            // Drop timestamps that fall out of the window before the newest one.
            ArrayList removeTs = new ArrayList();
            for (Long ts : this.recentTimestamps) {
                if (previous - ts > minu.toMillis(capConfig.getExpireMinutes())) {
                    removeTs.add(ts);
                }
            }
            this.recentTimestamps.removeAll(removeTs);
            long ms = System.currentTimeMillis();
            if (ms - previous < minu.toMillis(capConfig.getIntervalMinutes())
                    && this.recentTimestamps.size() >= capConfig.getMaxCount()) {
                return true;
            }

            this.recentTimestamps.add(ms);
        }

        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageWarning")
    public final tg.g_2<ScoreVector> getCounts(AdUnit adUnit) {
        e3.b_2<c3.d_2> store = this.dataStore;
        kotlinx.coroutines.flow.c_2<c3.d_2> data = store.s.getData();
        qh.f_2 scopeContext = store.t.W();
        kotlinx.coroutines.reactive.a_2[] features = kotlinx.coroutines.reactive.h_2.a;
        f2_2 unconfined = o0_2.b;
        yh.j_2.f(scopeContext, "context");
        qh.f_2 context = qh.f_2.a_2.a(unconfined, scopeContext);
        kotlinx.coroutines.reactive.b_2 publisher = new kotlinx.coroutines.reactive.b_2<>(data, context);
        int bufferSize = tg.a_2.a;
        tg.a_2 flowable = (Object) publisher instanceof tg.a_2 ? (tg.a_2) (Object) publisher : new ah.c_2<>(publisher);
        d8.b_2 valueReader = new d8.b_2(this);
        ah.d_2 values = new ah.d_2<>(flowable, valueReader);
        RecordLookup lookup = new RecordLookup(this, adUnit);
        ah.d_2 counts = new ah.d_2<>(values, lookup);
        ScoreVector defaultCounts = new ScoreVector();
        return new ah.b_2<>(counts, defaultCounts);
    }
}
