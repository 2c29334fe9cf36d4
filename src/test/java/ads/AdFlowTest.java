/*
 * Drives the ad code end to end under Robolectric. Each test builds a remote config as JSON, hands
 * it to FlowHolder through start, runs a load, then checks both the outcome and the ordered list
 * of reporter callbacks. The activity and provider are made fresh for each test in setUp, while
 * Flags.enabled is static and is reset in tearDown. assertNoAd runs the main looper before
 * checking, so work posted to the main thread has finished first.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads.banner.AdBannerLoader;
import ads.loader.AdLoader;
import ads.loader.BannerShowStrategy;
import ads.loader.NativeShowStrategy;
import app.ads.AdEventListener;
import app.ads.AdRequest;
import app.config.ConfigManager;
import app.exceptions.NoAdException;
import app.flow.FlowHolder;
import app.location2.LocationConfigProvider;
import com.jalravia.locate.share.position.TestLocationApp;
import config.SharedPreferenceLookup;
import fallback.ErrorState;
import flags.Flags;
import io.reactivex.rxjava3.observers.TestObserver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The ad jobs through FlowHolder as the app's start sets it up; for loads that reach the networks, as a debug build's
 * start does (flags.Flags on: LocationConfigProvider's factories), with the SDK stand-ins answering every load
 * "no fill" (the other tests call the start's FlowHolder.init themselves, without the rest of the app's start).
 * The placement is "" (its name is a hidden string).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdFlowTest {
    /**
     * Each reporter callback appends one line here, so tests can compare the exact order of
     * requests, failures, caps and cache hits.
     */
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;
    private LocationConfigProvider provider;

    /** Stands for LocationAnalyticsHandler: records what the loader reports. */
    private final AdEventListener reporter = new AdEventListener() {
        public void onRequested(AdRequest r) { events.add("requested " + r.unitId); }
        public void onSourceLoaded(AdRequest r, AdRequest.Source s, boolean deferred, long time) { events.add("loaded " + r.unitId); }
        public void onPaid(AdRequest r, AdRequest.Source s, AdRequest.Stats stats) { events.add("paid " + r.unitId); }
        public void onShown(AdRequest r, boolean deferred, boolean reused) { events.add("shown " + r.unitId); }
        // r may be null here, as in the load cap test, where the entry then reads "capped null
        // -1".
        public void onCapped(AdRequest r, int capped) { events.add("capped " + (r == null ? null : r.unitId) + " " + capped); }
        public void onLoadFailed(AdRequest r, boolean deferred, String message) { events.add("failed " + r.unitId); }
        public void onDismissed(AdRequest r) { events.add("dismissed " + r.unitId); }
        public void onClick(AdRequest r) { events.add("clicked " + r.unitId); }
        public void onCacheHit() { events.add("cache hit"); }
    };

    @Before
    public void setUp() {
        // setup drives the activity through create, start and resume, so it can serve as the host
        // and context of every load.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Turned on before the provider is created; because the flag is static, tearDown turns it
        // off again before the next test.
        Flags.enabled = true;
        provider = new LocationConfigProvider();
    }

    @After
    public void tearDown() {
        Flags.enabled = false;
    }

    /** The start with the remote ad config of placement "" (JSON as the app's config source gives it). */
    private AdLoader start(String placementConfig, String extra) {
        // The JSON becomes {"valMap":{"":<placementConfig>}<extra>}, so extra must be empty or
        // begin with a comma; for example ",\"boundMap\":{...}" adds boundMap beside valMap.
        provider.config = new Gson().fromJson("{\"valMap\":{\"\":" + placementConfig + "}" + extra + "}",
                LocationConfigProvider.ConfigHolder.class);
        FlowHolder.init(activity, provider, reporter);
        return FlowHolder.SingletonHolder.instance.loader;
    }

    private static String flow(String... entities) {
        // For example, flow(unit("a","NATIVE")) gives
        // {"valueEntities":[{"unitId":"a","platform":"NATIVE"}]}.
        return "{\"valueEntities\":[" + String.join(",", entities) + "]}";
    }

    private static String unit(String id, String network) {
        return "{\"unitId\":\"" + id + "\",\"platform\":\"" + network + "\"}";
    }

    private static void assertNoAd(TestObserver<?> observer) {
        // Runs everything posted to the main looper first; without this step the error might not
        // have reached the observer yet.
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertError(NoAdException.class);
    }

    @Test
    @Config(application = TestLocationApp.class)
    public void start_handsTheLoaderToFlowHolderWithTheAdConfigOfTheConfigSource() {
        // This test runs under TestLocationApp, so the app's own start has already set up
        // FlowHolder; with no ad config stored yet, the settings hold none and an interstitial
        // load ends in no ad.
        FlowHolder holder = FlowHolder.SingletonHolder.instance;
        assertNull(((LocationConfigProvider) holder.loader.settings).config);
        assertNoAd(holder.loadInterstitial(activity, "").test());

        Application app = RuntimeEnvironment.getApplication();
        String config = "{\"valMap\":{\"\":{\"valueFlows\":[" + flow(unit("a", "NATIVE")) + "]}}}";
        // commit writes synchronously, so the stored config is in place when onCreate reads the
        // source again.
        app.getSharedPreferences(SharedPreferenceLookup.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ConfigManager.AD_CONFIG_KEY, config).commit();
        app.onCreate(); // the start again, now with an ad config in the source

        LocationConfigProvider started = (LocationConfigProvider) holder.loader.settings;
        assertEquals(1, started.getValMap().size());
        assertNotNull(started.getValMap().get(""));
    }

    @Test
    public void fullScreenAdBeforeAScreen_noFill_theScreenHearsNullAndGoesOn() {
        start("{\"valueFlows\":[" + flow(unit("splash", "INTERSTITIAL")) + "]}", "");
        // Starts out as a marker, so a null afterwards proves that the continuation was resumed
        // with null and not simply left uncalled.
        Object[] result = {"pending"};
        Object suspended = AdBannerLoader.awaitFullScreenAd(activity, "", new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object value) { result[0] = value; }
        });
        // The call returns the suspension marker, so the answer only arrives later through
        // resumeWith.
        assertEquals(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), suspended);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(result[0]);
        assertEquals(List.of("requested splash", "failed splash"), events);
    }

    @Test
    public void noAdStandIn_showDismissesAtOnce() {
        List<String> heard = new ArrayList<>();
        // show is expected to call only onDismiss, and neither onLoaded nor onError.
        new ErrorState().show(activity, new app.ads.AdShowListener() {
            public void onLoaded() { heard.add("shown"); }
            public void onDismiss() { heard.add("dismissed"); }
            public void onError(String message) { heard.add("error"); }
        });
        assertEquals(List.of("dismissed"), heard);
    }

    @Test
    public void nativeAd_noFill_endsInNoAd() {
        AdLoader loader = start("{\"valueFlows\":[" + flow(unit("share", "NATIVE")) + "]}", "");
        assertNoAd(loader.loadAd("", new NativeShowStrategy(loader, activity)).test());
        assertEquals(List.of("requested share", "failed share"), events);
    }

    @Test
    public void bannerOnTheMap_noFill_endsInNoAd_containerStaysEmpty() {
        AdLoader loader = start("{\"valueFlows\":[" + flow(unit("map", "BANNER")) + "]}", "");
        FrameLayout container = new FrameLayout(activity);
        // The banner strategy gets the container that the ad would be added to, and a failed load
        // must leave it without children.
        assertNoAd(loader.loadAd("", new BannerShowStrategy(activity, container)).test());
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("requested map", "failed map"), events);
    }

    @Test
    public void unknownPlacement_noAdWithoutAskingANetwork() {
        // Only placement "" is configured, so a load for "other" finds no flow and reports
        // nothing.
        start("{\"valueFlows\":[" + flow(unit("a", "INTERSTITIAL")) + "]}", "");
        assertNoAd(FlowHolder.SingletonHolder.instance.loadInterstitial(activity, "other").test());
        assertTrue(events.isEmpty());
    }

    @Test
    public void emptyFlowList_noAdWithoutAskingANetwork() {
        start("{\"valueFlows\":[]}", "");
        assertNoAd(FlowHolder.SingletonHolder.instance.loadInterstitial(activity, "").test());
        assertTrue(events.isEmpty());
    }

    @Test
    public void waterfall_eachNetworkInTurn_thenNoAd() {
        // One flow with two units: b is asked only after a has failed, in the listed order.
        start("{\"valueFlows\":[" + flow(unit("a", "INTERSTITIAL"), unit("b", "NATIVE")) + "]}", "");
        assertNoAd(FlowHolder.SingletonHolder.instance.loadInterstitial(activity, "").test());
        assertEquals(List.of("requested a", "failed a", "requested b", "failed b"), events);
    }

    @Test
    public void weightedPick_takesTheFlowTheWeightsPoint() {
        // The weights 0 and 100 belong to the first and second flow in that order; with weight 0
        // the first is never picked, so only the unit "always" is asked.
        start("{\"weights\":[0,100],\"valueFlows\":[" + flow(unit("never", "INTERSTITIAL")) + ","
                + flow(unit("always", "INTERSTITIAL")) + "]}", "");
        assertNoAd(FlowHolder.SingletonHolder.instance.loadInterstitial(activity, "").test());
        assertEquals(List.of("requested always", "failed always"), events);
    }

    @Test
    public void loadCap_secondLoadInTheIntervalIsCapped() {
        // With maxCount 1 within intervalMinutes 10, the first load counts even though it fails,
        // and the second, made straight after it, is capped.
        start("{\"valueFlows\":[" + flow(unit("a", "INTERSTITIAL")) + "]}",
                ",\"fastBoundMap\":{\"expireMinutes\":60,\"intervalMinutes\":10,\"maxCount\":1}");
        FlowHolder holder = FlowHolder.SingletonHolder.instance;
        assertNoAd(holder.loadInterstitial(activity, "").test());
        assertNoAd(holder.loadInterstitial(activity, "").test());
        // The capped load makes no request, so the cap is reported with a null request and -1.
        assertEquals(List.of("requested a", "failed a", "capped null -1"), events);
    }

    @Test
    public void dailyLimit_reachedNetworkIsSkippedAndReportedCapped() {
        // Limits are per network: every limit of INTERSTITIAL is 0, and every limit of NATIVE is
        // 5.
        start("{\"valueFlows\":[" + flow(unit("full", "INTERSTITIAL"), unit("open", "NATIVE")) + "]}",
                ",\"boundMap\":{\"INTERSTITIAL\":{\"values\":[0,0,0,0]},\"NATIVE\":{\"values\":[5,5,5,5]}}");
        assertNoAd(FlowHolder.SingletonHolder.instance.loadInterstitial(activity, "").test());
        // 0 counts reach every limit of 0: score 1+2+4+8; below the limits of 5: asked.
        assertEquals(List.of("capped full 15", "requested open", "failed open"), events);
    }

    @Test
    public void cachedAd_isHandedOutAgainWithinItsMinutes() {
        // temp ties cache slot id 7 to a lifetime of 5 minutes, and the cached ad is put under
        // that same key 7.
        AdLoader loader = start("{\"temp\":{\"id\":7,\"minutes\":5},\"valueFlows\":[" + flow(unit("a", "INTERSTITIAL")) + "]}", "");
        ErrorState cached = new ErrorState();
        // Stamps the load time as now, so the ad is well within its 5 minutes when the load runs.
        cached.recordLoadTime();
        loader.loadedAds.cache.put(7, cached);
        // No looper idle is needed here: because assertValue passes, the cached ad must be emitted
        // at once.
        TestObserver<Object> observer = FlowHolder.SingletonHolder.instance.loadInterstitial(activity, "").test();
        observer.assertValue(cached);
        assertTrue(cached.isReused());
        // Handing out the cached ad asks no network, so the only report is the cache hit.
        assertEquals(List.of("cache hit"), events);
    }
}
