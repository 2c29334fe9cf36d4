package ads.loader;

import app.ads.AdUnit;
import model.CapConfig;
import model.EventType;
import model.ScoreVector;

public interface AdSource {
    tg.g_2<c3.d_2> load(AdUnit key, EventType state);

    boolean isCapped(CapConfig key);

    tg.g_2<ScoreVector> getCounts(AdUnit key);
}
