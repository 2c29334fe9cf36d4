/*
 * Picks and loads an ad for a named placement. loadAd looks up the placement's DeviceConfig and
 * returns a still-fresh cached ad if the ShowStrategy accepts it. Otherwise it draws one waterfall
 * of networks by weight, checks the load cap and builds one Maybe per network that has a factory;
 * the Maybes run in list order and the first ad ends the run. AdLoadCallback reports each
 * network's request, failure and success, records counts through the AdSource, and on success puts
 * the ad in loadedAds under the TempInfo id, from where AdEventListener removes it again.
 */
package ads.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.limit.BoundedAdSource;
import app.ads.AdEventListener;
import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.AdState;
import app.ads.AdUnit;
import app.ads.EmptyAdState;
import app.ads.LoadedAd;
import app.ads2.AdCallback;
import app.errors.AdError;
import app.exceptions.NoAdException;
import app.listener.ListenerSource;
import model.CapConfig;
import model.DeviceConfig;
import model.EventType;
import model.Flags;
import model.ScoreVector;
import model.TempInfo;
import model.ValueEntity;
import model.ValueEntityList;
import app.util.x_2;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

public final class AdLoader {
    /**
     * Keyed by network; a waterfall entry whose network has no factory here is passed over without
     * a request.
     */
    public final Map<AdUnit, AdFactory> factories;

    public final AdState settings;

    public final AdEventListener reporter;

    public final LoadedAdCache loadedAds;

    public final AdRepository repository;

    public AdLoader(Context context, Map<AdUnit, AdFactory> factories, AdState settings, AdEventListener reporter) {
        this.factories = factories;
        // A null AdState becomes EmptyAdState, so loadAd reads settings without null checks.
        this.settings = settings == null ? new EmptyAdState() : settings;
        this.reporter = reporter;
        this.loadedAds = new LoadedAdCache();
        // With complex map key serialization Gson writes non-string map keys through their own
        // type adapter instead of toString, so the AdUnit keys of the stored counts can be parsed
        // back by the same Gson.
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        // One thread for this loader's repository; recordEvent moves every count write onto it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.repository = new AdRepository(context, gson, executor);
    }

    /**
     * The waterfall only runs once the result is subscribed, but the config checks, the cap check
     * and the per-network count reads happen at once, on the calling thread.
     */
    public final <AD extends ListenerSource & LoadedAd> Single<AD> loadAd(String placement, ShowStrategy<AD> strategy) {
        AdState settings = this.settings;

        Map<String, DeviceConfig> configMap = settings.getValMap();
        CapConfig capConfig = settings.getFastBoundMap();
        DeviceConfig config = configMap.get(placement);

        // No config for the placement, or a channel-user-only placement while no location is
        // saved: fail at once with NoAdException.
        if (config == null) {
            return Single.error(new NoAdException());
        } else if (config.isChannelUserOnly() && !settings.isLocationSaved()) {
            return Single.error(new NoAdException());
        } else {
            TempInfo tempInfo = config.getTemp();
            LoadedAd cachedAd = null;
            // Without TempInfo there is no cache key, so cachedAd stays null and a fresh load
            // follows.
            if (tempInfo != null) {
                int id = tempInfo.getId();
                cachedAd = this.loadedAds.cache.get(id);
                // With 30 minutes, an ad loaded 1,900,000 ms ago is past 1,800,000 ms and is
                // ignored.
                if (cachedAd == null || SystemClock.elapsedRealtime() - cachedAd.getLoadTime() > tempInfo.getMinutes() * DateUtils.MINUTE_IN_MILLIS) {
                    cachedAd = null;
                }
            }

            // toAd gives null for null and for a cached ad of the wrong kind for this strategy, so
            // such an ad stays in the cache and a fresh load follows.
            AD cached = strategy.toAd(cachedAd);
            AdEventListener reporter = this.reporter;
            if (cached != null) {
                // Handed out as it is: no network is requested and no count is recorded for this
                // call.
                cached.markReused();
                x_2.i("");
                reporter.onCacheHit();
                return Single.just(cached);
            }

            int[] weights = config.getWeights();
            ValueEntityList[] valueFlows = config.getValueFlows();
            ValueEntityList selectedList = null;

            // Weighted random pick; missing weights fall back to an even share.
            if (valueFlows != null && valueFlows.length > 0) {
                // defaultWeight is 100 divided by the list count, so 3 lists give 33 each. With
                // weights {70, 30} and randomNum 85 the thresholds are 70 then 100, so the second
                // list is taken; if every threshold stays at or below randomNum, no list is
                // chosen.
                int defaultWeight = 100 / valueFlows.length;
                int randomNum = new Random().nextInt(100);
                int threshold = 0;

                for (int i = 0; i < valueFlows.length; ++i) {
                    int weight = (weights != null && i < weights.length) ? weights[i] : defaultWeight;
                    threshold += weight;
                    if (threshold > randomNum) {
                        selectedList = valueFlows[i];
                        break;
                    }
                }
            }

            // No list drawn, or a list without entities, means no ad.
            if (selectedList == null || selectedList.getValueEntities() == null) {
                return Single.error(new NoAdException());
            } else {
                Flags boundEnable = config.getBoundEnable();
                AdSource adSource = this.repository;
                // Bound flags wrap the repository in BoundedAdSource; caps and counts then go
                // through that wrapper.
                if (boundEnable != null) {
                    adSource = new BoundedAdSource(this.repository, boundEnable);
                }

                // When not capped, isCapped also records this attempt, so it runs once for each
                // loadAd that gets this far; a capped call reports onCapped with a null request
                // and -1.
                if (adSource.isCapped(capConfig)) {
                    reporter.onCapped(null, -1);
                    return Single.error(new NoAdException());
                } else {
                    List adLoaders = new ArrayList();

                    for (ValueEntity entity : selectedList.getValueEntities()) {
                        String id = entity.getUnitId();
                        AdUnit adUnit = entity.getPlatform();
                        AdFactory adFactory = this.factories.get(adUnit);
                        if (adFactory != null) {
                            AdRequest request = new AdRequest(placement, id);
                            request.unit = adUnit;
                            request.autoSizeHeight = entity.isAutoSizeHeight();
                            request.platform = entity.getPlatform();
                            request.mediaClickableChange = entity.getMediaClickableChange();

                            // Wait for the stored counts of this unit.
                            Single<ScoreVector> countsSingle = adSource.getCounts(adUnit);
                            // blockingGet runs the stored-JSON read on this thread and waits for
                            // it, once per network, before any ad is requested.
                            ScoreVector otherCounts = countsSingle.blockingGet();
                            ScoreVector currentCounts = settings.getBoundMap().get(adUnit);
                            // otherCounts are the counts stored for today and currentCounts come
                            // from the AdState bound map; a positive score skips the network.
                            int score = otherCounts.scoreAgainst(currentCounts);

                            if (score > 0) {
                                // LoadParams reports onCapped with the score and returns null, so
                                // Maybe.fromCallable completes empty and concat moves on to the
                                // next network.
                                LoadParams cappedLoad = new LoadParams(this, request, score);
                                Maybe<AD> capped = Maybe.fromCallable(cappedLoad);
                                adLoaders.add(capped);
                            } else {
                                // Shared with this network's callback: onRequest sets its
                                // timestamp and onSuccess measures the load time from it.
                                PendingLoad pendingLoad = new PendingLoad(id);
                                Single<AD> single = strategy.load(adFactory, request,
                                        new AdLoadCallback(this, request, adSource, adUnit, pendingLoad, config));
                                // A failed network gives way to the next one.
                                Maybe<AD> mapped = single.toMaybe().onErrorComplete();
                                adLoaders.add(mapped);
                            }
                        }
                    }

                    // The first network that fills wins; none: no ad.
                    Maybe<AD> merged = Maybe.concat(adLoaders).firstElement();
                    // switchIfEmpty turns an empty run (every network capped, failed or without
                    // factory) into NoAdException.
                    return merged.switchIfEmpty(Single.error(new NoAdException()));
                }
            }
        }
    }

    /**
     * toAd picks which cached ads this format may reuse; load starts one network's request through
     * the factory, with the callback that records its outcome.
     */
    public interface ShowStrategy<AD> {
        AD toAd(LoadedAd ad);

        Single<AD> load(AdFactory factory, AdRequest request, AdLoadCallback callback);
    }

    /**
     * One per network and request, made in loadAd; onRequest has to come before onSuccess, since
     * the load time and loadId depend on the timestamp it sets.
     */
    public static final class AdLoadCallback implements AdCallback {
        public final AdLoader loader;
        public final AdRequest request;
        public final AdSource adSource;
        public final AdUnit unit;
        private final PendingLoad pendingLoad;
        private final DeviceConfig config;

        AdLoadCallback(AdLoader loader, AdRequest request, AdSource adSource, AdUnit unit, PendingLoad pendingLoad,
                DeviceConfig config) {
            this.loader = loader;
            this.request = request;
            this.adSource = adSource;
            this.unit = unit;
            this.pendingLoad = pendingLoad;
            this.config = config;
        }

        /**
         * Reports the failure as not deferred and counts FAILED; only subscribe() makes that count
         * write run.
         */
        public final void onFailure(AdError error) {
            loader.reporter.onLoadFailed(request, false, error.message);
            adSource.recordEvent(unit, EventType.FAILED).subscribe();
        }

        public final void onRequest() {
            pendingLoad.timestamp = System.currentTimeMillis();
            // Plain string concatenation: id "u1" with timestamp 1000 gives loadId "u11000".
            String loadId = pendingLoad.id + pendingLoad.timestamp;
            request.loadId = loadId;
            loader.reporter.onRequested(request);
            adSource.recordEvent(unit, EventType.REQUESTED).subscribe();
        }

        /**
         * The result has to be both ListenerSource and LoadedAd, as the casts require.
         */
        public final void onSuccess(Object result) {
            ListenerSource source = (ListenerSource) result;
            long elapsed = System.currentTimeMillis() - pendingLoad.timestamp;
            AdRequest.Source requestSource = source.getSource();
            TempInfo tempInfo = config.getTemp();
            LoadedAd loadedAd = (LoadedAd) source;
            // Load time is recorded before caching, since loadAd judges freshness by it.
            loadedAd.recordLoadTime();
            if (tempInfo != null) {
                // Replaces any earlier ad under the same id; AdEventListener removes it on
                // onLoaded or onError.
                loader.loadedAds.cache.put(tempInfo.getId(), loadedAd);
            }
            // From here on the ad's events go to an AdEventListener bound to this callback.
            source.accept(new ads.loader.AdEventListener(this, tempInfo, requestSource, source));
            loader.reporter.onSourceLoaded(request, requestSource, false, elapsed);
        }
    }

    /**
     * Mutable holder shared by loadAd and the callback: the unit id and the time of the request.
     */
    public static final class PendingLoad {
        public long timestamp;
        public final String id;

        public PendingLoad(String id) {
            this.id = id;
        }
    }

    public static final class LoadFailedError extends LinkageError {
        public LoadFailedError(Throwable cause) {
            super(x_2.i("") + cause.getMessage(), cause);
        }
    }
}
