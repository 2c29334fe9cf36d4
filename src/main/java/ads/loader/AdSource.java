/*
 * Count store and load cap used by AdLoader; AdRepository implements it, and BoundedAdSource wraps
 * it when bound flags are set.
 */
package ads.loader;

import android.content.SharedPreferences;

import app.ads.AdUnit;
import io.reactivex.rxjava3.core.Single;
import model.CapConfig;
import model.EventType;
import model.ScoreVector;

public interface AdSource {
    Single<SharedPreferences> recordEvent(AdUnit unit, EventType eventType);

    boolean isCapped(CapConfig capConfig);

    Single<ScoreVector> getCounts(AdUnit unit);
}
