package ads.loader;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.s1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.limit.BoundedAdSource;
import app.ads.AdFactory;
import app.ads.AdListener2;
import app.ads.AdRequest;
import app.ads.AdState;
import app.ads.AdUnit;
import app.ads.LoadedAd;
import app.ads2.AdCallback;
import app.errors.AdError2;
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

public final class AdLoader {
    public final Map<AdUnit, AdFactory> adMap;

    public final AdState settings;

    public final AdListener2 reporter;

    public final ShownAdCache loadedAds;

    public final AdRepository repository;

    public AdLoader(Context context, Map<AdUnit, AdFactory> map, AdState adStat, AdListener2 adEvent) {
        this.adMap = map;
        this.settings = adStat == null ? new s1_2() : adStat;
        this.reporter = adEvent;
        this.loadedAds = new ShownAdCache();
        com.google.gson.k_2 builder = new com.google.gson.k_2();
        builder.i = true;
        com.google.gson.j_2 gson = builder.a();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.repository = new AdRepository(context, gson, executor);
    }

    public final <AD extends ListenerSource & LoadedAd> tg.g_2<AD> loadAd(String key, ShowStrategy<AD> ad) {
        AdState dataStore = this.settings;

        Map<String, DeviceConfig> configMap = dataStore.getConfigs();
        CapConfig capConfig = dataStore.getCurrent();
        DeviceConfig config = configMap.get(key);

        if (config == null) {
            return tg.g_2.b(new NoAdException());
        } else if (config.isChannelUserOnly() && !dataStore.isReady()) {
            return tg.g_2.b(new NoAdException());
        } else {
            TempInfo tempInfo = config.getTemp();
            ShownAdCache cache = this.loadedAds;
            LoadedAd cachedAd = null;
            if (tempInfo != null) {
                int id = tempInfo.getId();
                long minutes = (long) tempInfo.getMinutes();
                cachedAd = cache.cache.get(id);
                if (cachedAd == null || SystemClock.elapsedRealtime() - cachedAd.getLoadTime() > minutes * 1000L * 60L) {
                    cachedAd = null;
                }
            }

            AD value = ad.toAd(cachedAd);
            AdListener2 reporter = this.reporter;
            if (value != null) {
                value.markReused();
                x_2.i("");
                reporter.reportCacheHit();
                return tg.g_2.c(value);
            }

            int[] weights = config.getWeights();
            ValueEntityList[] valueFlows = config.getValueFlows();
            ValueEntityList selectedList = null;

            // Weighted random pick; missing weights fall back to an even share.
            if (valueFlows != null) {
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

            if (selectedList == null || selectedList.getValueEntities() == null) {
                return tg.g_2.b(new NoAdException());
            } else {
                Flags boundEnable = config.getBoundEnable();
                AdRepository repository = this.repository;
                AdSource adSource = repository;
                if (boundEnable != null) {
                    adSource = new BoundedAdSource(repository, boundEnable);
                }

                if (adSource.isCapped(capConfig)) {
                    reporter.reportCapped(null, -1);
                    return tg.g_2.b(new NoAdException());
                } else {
                    List adLoaders = new ArrayList();

                    for (ValueEntity entity : selectedList.getValueEntities()) {
                        String id = entity.getMediaClickableChange();
                        AdUnit adUnit = entity.getUnitId();
                        AdFactory adFactory = (AdFactory) this.adMap.get(adUnit);
                        if (adFactory != null) {
                            AdRequest request = new AdRequest(key, id);
                            request.unit = adUnit;
                            request.autoSizeHeight = entity.isAutoSizeHeight();
                            request.platform = entity.getPlatform();

                            // Wait for the stored counts of this unit.
                            tg.g_2<ScoreVector> countsSingle = adSource.getCounts(adUnit);
                            zg.a_2 observer = new zg.a_2<>();
                            countsSingle.a(observer);
                            if (observer.getCount() != 0L) {
                                try {
                                    observer.await();
                                } catch (InterruptedException e) {
                                    observer.v = true;
                                    ug.b_2 upstream = observer.u;
                                    if (upstream != null) {
                                        upstream.f();
                                    }
                                    throw hh.b_2.b(e);
                                }
                            }
                            Throwable error = observer.t;
                            if (error != null) {
                                throw hh.b_2.b(error);
                            }
                            ScoreVector otherCounts = (ScoreVector) observer.s;
                            ScoreVector currentCounts = (ScoreVector) dataStore.getLimits().get(adUnit);
                            int score = otherCounts.scoreAgainst(currentCounts);

                            if (score > 0) {
                                LoadParams params = new LoadParams(this, request, score);
                                bh.c_2 paramsSource = new bh.c_2<>(params);
                                adLoaders.add(new bh.d_2(paramsSource));
                            } else {
                                PendingLoad pendingLoad = new PendingLoad(id);
                                tg.g_2 single = ad.show(adFactory, request,
                                        new AdLoadCallback(this, request, adSource, adUnit, pendingLoad, config));
                                com.anythink.basead.a.k_2 resultMapper = new com.anythink.basead.a.k_2();
                                ch.b_2 mapped = new ch.b_2<>(single, resultMapper);
                                adLoaders.add(new ch.e_2(mapped));
                            }
                        }
                    }

                    bh.b_2 merged = new bh.b_2<>(adLoaders);
                    return new ah.b_2<>(merged, null);
                }
            }
        }
    }

    public interface ShowStrategy<AD> {
        AD toAd(LoadedAd ad);

        tg.g_2 show(AdFactory factory, AdRequest request, AdLoadCallback outer);
    }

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

        public final void onFailure(AdError2 error) {
            AdListener2 reporter = loader.reporter;
            String message = error.message;
            reporter.reportFailure(request, false, message);
            tg.g_2 single = adSource.load(unit, EventType.FAILED);
            single.a(new zg.b_2<>(yg.a_2.b, yg.a_2.c));
        }

        public final void onRequest() {
            PendingLoad pending = pendingLoad;
            pending.timestamp = System.currentTimeMillis();
            String loadId = pending.id + pending.timestamp;
            AdRequest request = this.request;
            request.loadId = loadId;
            loader.reporter.reportRequest(request);
            tg.g_2 single = adSource.load(unit, EventType.REQUESTED);
            single.a(new zg.b_2<>(yg.a_2.b, yg.a_2.c));
        }

        public final void onSuccess(Object result) {
            ListenerSource source = (ListenerSource) result;
            long elapsed = System.currentTimeMillis() - pendingLoad.timestamp;
            AdRequest.Source requestSource = source.getSource();
            TempInfo tempInfo = config.getTemp();
            LoadedAd loadedAd = (LoadedAd) source;
            loadedAd.markLoaded();
            ShownAdCache cache = loader.loadedAds;
            if (tempInfo != null) {
                cache.cache.put(tempInfo.getId(), loadedAd);
            }
            source.setListener(new AdEventListener(this, tempInfo, requestSource, source));
            loader.reporter.reportLoaded(request, requestSource, false, elapsed);
        }
    }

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
