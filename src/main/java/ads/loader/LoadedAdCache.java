/*
 * A public HashMap of loaded ads keyed by Integer, with no logic of its own.
 */
package ads.loader;

import java.util.HashMap;

import app.ads.LoadedAd;

public final class LoadedAdCache {
    public final HashMap<Integer, LoadedAd> cache = new HashMap<>();
}
