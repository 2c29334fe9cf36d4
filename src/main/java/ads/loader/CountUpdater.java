/*
 * Adds one event to a network's count for the current day, as the map step of
 * AdRepository.recordEvent on its executor. It reads the stored JSON map and the time of the last
 * write, starts a new empty map when that time is missing or not today, bumps one slot of the
 * network's vector and writes map and time back with a synchronous commit.
 */
package ads.loader;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdUnit;
import model.EventType;
import io.reactivex.rxjava3.functions.Function;
import model.ScoreVector;

public final class CountUpdater implements Function<SharedPreferences, SharedPreferences> {

    public final AdRepository repository;

    public final AdUnit adUnit;

    public final EventType eventType;

    public CountUpdater(AdRepository repository, AdUnit adUnit, EventType eventType) {
        this.repository = repository;
        this.adUnit = adUnit;
        this.eventType = eventType;
    }

    @Override
    public final SharedPreferences apply(SharedPreferences preferences) {
        String timeKey = repository.timeKey;
        // A missing key becomes null, which the day check treats as a new day.
        Long lastUpdate = preferences.contains(timeKey) ? preferences.getLong(timeKey, 0L) : null;
        String mapKey = repository.mapKey;
        Map<AdUnit, ScoreVector> counts = repository.parseCounts(preferences.getString(mapKey, ""));
        ScoreVector vector = counts.get(adUnit);
        // Counts only cover the current day; start over otherwise.
        if (lastUpdate == null || !DateUtils.isToday(lastUpdate)) {
            // Drops the counts of every network, not just this one.
            counts = new HashMap<>();
            vector = new ScoreVector();
        }
        if (vector == null) {
            vector = new ScoreVector();
        }
        int[] values = vector.getValues();
        int length = EventType.values().length;
        // Stored vectors may be shorter than the EventType count: {2, 1, 4} with 5 types becomes
        // {2, 1, 4, 0, 0} before the increment.
        if (values.length < length) {
            int[] grown = new int[length];
            System.arraycopy(values, 0, grown, 0, values.length);
            values = grown;
        }
        values[eventType.index]++;
        vector.setValues(values);
        counts.put(adUnit, vector);
        SharedPreferences.Editor editor = preferences.edit();
        String json = repository.gson.toJson(counts);
        editor.putString(mapKey, json);
        // This write time is what the next call's day check compares.
        Long now = System.currentTimeMillis();
        editor.putLong(timeKey, now);
        // commit() blocks until written, so the next update queued on the single executor reads
        // these counts.
        editor.commit();
        return preferences;
    }
}
