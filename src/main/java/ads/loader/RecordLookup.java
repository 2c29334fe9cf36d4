/*
 * Maps the stored counts JSON to one network's ScoreVector for AdRepository.getCounts; when the
 * network has no entry or the JSON cannot be read, a fresh ScoreVector comes back instead of null.
 */
package ads.loader;

import app.ads.AdUnit;
import io.reactivex.rxjava3.functions.Function;
import model.ScoreVector;

public final class RecordLookup implements Function<String, ScoreVector> {

    public final AdRepository repository;

    public final AdUnit adUnit;

    public RecordLookup(AdRepository repository, AdUnit adUnit) {
        this.repository = repository;
        this.adUnit = adUnit;
    }

    @Override
    public final ScoreVector apply(String json) {
        ScoreVector vector = this.repository.parseCounts(json).get(adUnit);
        return vector == null ? new ScoreVector() : vector;
    }
}
