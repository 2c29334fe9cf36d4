package ads.loader;

import app.ads.AdUnit;
import model.ScoreVector;

public final class RecordLookup implements wg.c_2 {

    public final AdRepository repository;

    public final AdUnit adUnit;

    public RecordLookup(AdRepository repository, AdUnit adUnit) {
        this.repository = repository;
        this.adUnit = adUnit;
    }

    @Override
    public final Object apply(Object var) {
        String json = (String) var;
        ScoreVector vector = (ScoreVector) this.repository.parseCounts(json).get(adUnit);
        return vector == null ? new ScoreVector() : vector;
    }
}
