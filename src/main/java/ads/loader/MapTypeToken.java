package ads.loader;

import java.util.Map;

import app.ads.AdUnit;
import model.ScoreVector;

class MapTypeToken extends com.google.gson.reflect.a_2<Map<AdUnit, ScoreVector>> {
    public MapTypeToken() {}
}
