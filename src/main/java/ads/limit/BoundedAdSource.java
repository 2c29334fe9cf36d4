package ads.limit;

import android.content.SharedPreferences;

import ads.loader.AdRepository;
import ads.loader.AdSource;
import app.ads.AdUnit;
import io.reactivex.rxjava3.core.Single;
import model.CapConfig;
import model.EventType;
import model.Flags;
import model.ScoreVector;

/** The repository under a placement's boundEnable flags: its load cap (the fast bound) applies only when "fast" is set. */
public final class BoundedAdSource implements AdSource {
    public final AdRepository repository;
    public final Flags flags;

    public BoundedAdSource(AdRepository repository, Flags flags) {
        this.repository = repository;
        this.flags = flags;
    }

    @Override
    public final Single<SharedPreferences> load(AdUnit key, EventType state) {
        return this.repository.load(key, state);
    }

    @Override
    public final boolean isCapped(CapConfig key) {
        return this.flags.getFast() && this.repository.isCapped(key);
    }

    @Override
    public final Single<ScoreVector> getCounts(AdUnit key) {
        return this.repository.getCounts(key);
    }
}
