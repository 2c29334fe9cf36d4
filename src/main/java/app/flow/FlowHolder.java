package app.flow;

import android.app.Activity;
import android.content.Context;

import app.ads.AdEntry;
import app.ads.AdEventListener;
import app.ads.AdFactory;
import app.ads.AdState;
import app.ads.AdUnit;

import ads.loader.ActivityShowStrategy;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FlowHolder {
    public AdLoader loader;
    public HashMap factories;
    public boolean initialized = false;
    public AdEventListener reporter;

    public static final class SingletonHolder {
        public static final FlowHolder instance = new FlowHolder();
    }

    /**
     * The start: starts each network's SDK (AdFactory.init) and hands the loader, with the placements' config and
     * the events' receiver, to the holder. A config without factories (not a debug build) gives a loader of no
     * networks.
     */
    public static void init(Context context, AdState config, AdEventListener reporter) {
        FlowHolder holder = SingletonHolder.instance;
        Map<AdUnit, AdFactory> factories = config.getAdFactories();
        holder.factories = factories == null ? new HashMap() : new HashMap(factories);
        for (Object factory : holder.factories.values()) {
            ((AdFactory) factory).init(context);
        }
        holder.reporter = reporter;
        holder.loader = new AdLoader(context, holder.factories, config, reporter);
        holder.initialized = true;
    }

    public final Single loadInterstitial(Activity activity, String placement) {
        return this.loader.loadAd(placement, new ActivityShowStrategy(activity));
    }

    public static final class FlowState {
        public AdEventListener reporter;
        public AdState config;
        public Set<AdEntry> listeners = new HashSet();
    }
}
