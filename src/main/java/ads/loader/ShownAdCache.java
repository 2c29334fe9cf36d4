package ads.loader;

import java.util.HashMap;

import app.ads.LoadedAd;

public final class ShownAdCache {
    public final HashMap<Integer, LoadedAd> cache = new HashMap<>();
}
