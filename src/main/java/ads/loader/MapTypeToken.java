/*
 * Gives Gson the generic Map<AdUnit, ScoreVector> type, which erasure would lose.
 */
package ads.loader;

import java.util.Map;

import app.ads.AdUnit;
import model.ScoreVector;

class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<AdUnit, ScoreVector>> {
    public MapTypeToken() {}
}
