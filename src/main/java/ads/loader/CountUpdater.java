package ads.loader;

import android.text.format.DateUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdUnit;
import model.EventType;
import model.ScoreVector;
import nh.y_2;

public final class CountUpdater implements wg.c_2 {

    public final AdRepository repository;

    public final AdUnit adUnit;

    public final EventType eventType;

    public CountUpdater(AdRepository repository, AdUnit adUnit, EventType eventType) {
        this.repository = repository;
        this.adUnit = adUnit;
        this.eventType = eventType;
    }

    @Override
    public final Object apply(Object var) {
        c3.d_2 preferences = (c3.d_2) var;
        AdRepository repository = this.repository;
        c3.d_2.a_2<Long> timeKey = repository.timeKey;
        Long lastUpdate = preferences.b(timeKey);
        c3.d_2.a_2<String> mapKey = repository.mapKey;
        Map<AdUnit, ScoreVector> counts = repository.parseCounts(preferences.b(mapKey));
        AdUnit adUnit = this.adUnit;
        ScoreVector vector = counts.get(adUnit);
        // Counts only cover the current day; start over otherwise.
        if (lastUpdate == null || !DateUtils.isToday(lastUpdate)) {
            counts = new HashMap<>();
            vector = new ScoreVector();
        }
        if (vector == null) {
            vector = new ScoreVector();
        }
        int[] values = vector.getCounts();
        int length = EventType.values().length;
        if (values.length < length) {
            int[] grown = new int[length];
            System.arraycopy(values, 0, grown, 0, values.length);
            values = grown;
        }
        values[eventType.index]++;
        vector.setCounts(values);
        counts.put(adUnit, vector);
        c3.a_2 editor = new c3.a_2(y_2.a0(preferences.a()), false);
        String json = repository.gson.h(counts);
        yh.j_2.f(mapKey, "key");
        editor.d(mapKey, json);
        Long now = System.currentTimeMillis();
        yh.j_2.f(timeKey, "key");
        editor.d(timeKey, now);
        return tg.g_2.c(editor);
    }
}
