/*
 * Serves AdLoader as its AdSource. isCapped decides from an in-memory list of load times alone;
 * recordEvent and getCounts share one stored JSON map from network to ScoreVector, written by
 * CountUpdater on the given executor and read by RecordLookup on whatever thread subscribes.
 */
package ads.loader;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.AdUnit;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.CapConfig;
import model.EventType;
import model.ScoreVector;
import app.util.x_2;

/** The loads of the last minutes (in memory) and each network's counts of the day (JSON in SharedPreferences). */
public final class AdRepository implements AdSource {

    public final ArrayList<Long> recentTimestamps = new ArrayList<>();

    /**
     * Preference key of the counts JSON; timeKey holds the time of the last counts write.
     */
    public final String mapKey;

    public final String timeKey;

    public final SharedPreferences prefs;

    public final Gson gson;

    public final Executor executor;

    public AdRepository(Context context, Gson gson, ExecutorService executor) {
        String mapKeyName = x_2.i("");
        this.mapKey = mapKeyName;
        String timeKeyName = x_2.i("");
        this.timeKey = timeKeyName;
        String dsName = x_2.i("");
        this.prefs = context.getSharedPreferences(dsName, Context.MODE_PRIVATE);
        this.gson = gson;
        this.executor = executor;
    }

    /**
     * A null result or any parse failure gives an empty, mutable HashMap, so callers can put into
     * it.
     */
    public final Map<AdUnit, ScoreVector> parseCounts(String str) {
        Map map = new HashMap<>();
        try {
            map = (Map) this.gson.fromJson(str, new MapTypeToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map == null ? new HashMap<>() : map;
    }

    @Override
    public final Single<SharedPreferences> recordEvent(AdUnit adUnit, EventType eventType) {
        CountUpdater updater = new CountUpdater(this, adUnit, eventType);
        // One writer thread: the updates of the counts follow each other.
        return Single.just(this.prefs).map(updater).subscribeOn(Schedulers.from(this.executor));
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
            // With interval 5 minutes, maxCount 3 and three kept times, the newest 120,000 ms ago:
            // 120,000 < 300,000 and 3 >= 3, so capped and nothing is added. An empty list gives
            // previous 0, so the interval test fails.
            if (ms - previous < minu.toMillis(capConfig.getIntervalMinutes())
                    && this.recentTimestamps.size() >= capConfig.getMaxCount()) {
                return true;
            }

            this.recentTimestamps.add(ms);
        }

        return false;
    }

    @Override
    public final Single<ScoreVector> getCounts(AdUnit adUnit) {
        SharedPreferences store = this.prefs;
        RecordLookup lookup = new RecordLookup(this, adUnit);
        return Single.fromCallable(() -> store.getString(this.mapKey, "")).map(lookup);
    }
}
