/*
 * Wraps an AdRepository: events and counts pass straight through, while the cap check consults the
 * repository only when the flags' fast bound is set.
 */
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
    public final Single<SharedPreferences> recordEvent(AdUnit unit, EventType eventType) {
        return this.repository.recordEvent(unit, eventType);
    }

    @Override
    public final boolean isCapped(CapConfig capConfig) {
        // With fast off this always returns false and the short-circuit skips the repository's
        // check.
        return this.flags.getFast() && this.repository.isCapped(capConfig);
    }

    @Override
    public final Single<ScoreVector> getCounts(AdUnit unit) {
        return this.repository.getCounts(unit);
    }
}
