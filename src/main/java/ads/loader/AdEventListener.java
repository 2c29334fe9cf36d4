package ads.loader;

import app.ads.AdListener2;
import app.ads.AdRequest;
import app.ads.LoadedAd;
import app.listener.ListenerCallbacks;
import app.listener.ListenerSource;
import model.EventType;
import model.TempInfo;

public final class AdEventListener implements ListenerCallbacks {

    public final AdLoader.AdLoadCallback callback;

    public final TempInfo adConfig;

    public final AdRequest.Source adType;

    public final ListenerSource ad;

    public AdEventListener(AdLoader.AdLoadCallback adLoadCallback, TempInfo tempInfo, AdRequest.Source source,
            ListenerSource listenerSource) {
        this.callback = adLoadCallback;
        this.adConfig = tempInfo;
        this.adType = source;
        this.ad = listenerSource;
    }

    @Override
    public final void onError(String str) {
        ShownAdCache loadedAds = this.callback.loader.loadedAds;
        TempInfo tempInfo = this.adConfig;
        if (tempInfo != null) {
            loadedAds.cache.remove(Integer.valueOf(tempInfo.getId()));
        }
    }

    @Override
    public final void setCallback(AdRequest.Stats stats) {
        AdLoader.AdLoadCallback callback = this.callback;
        callback.loader.reporter.reportStats(callback.request, this.adType, stats);
    }

    @Override
    public final void onStart() {
        AdLoader.AdLoadCallback callback = this.callback;
        tg.g_2 single = callback.adSource.load(callback.unit, EventType.STARTED);
        single.a(new zg.b_2<>(yg.a_2.b, yg.a_2.c));
        callback.loader.reporter.reportStart(callback.request);
    }

    @Override
    public final void onLoaded() {
        AdLoader.AdLoadCallback callback = this.callback;
        AdListener2 reporter = callback.loader.reporter;
        boolean valid = ((LoadedAd) this.ad).isValid();
        reporter.reportUpdate(callback.request, false, valid);
        ShownAdCache loadedAds = callback.loader.loadedAds;
        TempInfo tempInfo = this.adConfig;
        if (tempInfo != null) {
            loadedAds.cache.remove(Integer.valueOf(tempInfo.getId()));
        }
        tg.g_2 single = callback.adSource.load(callback.unit, EventType.LOADED);
        single.a(new zg.b_2<>(yg.a_2.b, yg.a_2.c));
    }

    @Override
    public final void onDeferred() {
        AdLoader.AdLoadCallback callback = this.callback;
        callback.loader.reporter.reportLoaded(callback.request, this.adType, true, -1L);
    }

    @Override
    public final void onDeferredRequest(String str, String str2) {
        AdLoader.AdLoadCallback callback = this.callback;
        callback.loader.reporter.reportFailure(callback.request, true, str2);
    }

    @Override
    public final void onDeferredUpdate() {
        AdLoader.AdLoadCallback callback = this.callback;
        callback.loader.reporter.reportUpdate(callback.request, true, ((LoadedAd) this.ad).isValid());
    }

    @Override
    public final void onDismiss() {
        AdLoader.AdLoadCallback callback = this.callback;
        callback.loader.reporter.reportDismiss(callback.request);
    }
}
