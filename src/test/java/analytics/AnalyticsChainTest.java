/*
 * Follows analytics events from the moment they are tracked, through the event queue, to a batch
 * that the test server in TestLocationApp.server receives. Each test swaps the DAO of the
 * App-built Analytics for the in-memory MemoryQueue. It also records how many uploads the server
 * already holds, so later counts are relative to that. Work on the analytics executor is awaited
 * with drain before any assertion on the queue or uploads. Further tests cover result tags, a
 * failed upload, ad revenue adding up into Firebase events, and the ranges that ad load times fall
 * into.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.TestLocationApp;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import app.ads.AdRequest;
import app.ads.AdUnit;
import app.location2.LocationAnalyticsHandler;
import app.location3.MapFragment;
import app.log.EventReporter;
import app.position.dao.EventDao;
import core.App;
import event.TimeRangeEvent;
import logs.LogCategory;
import logs.LogEvent;
import model.EventRecord;
import standin.ShareServer;
import tracker.ListUploadTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsChainTest {
    /** The event queue's SQL is hidden (empty) and SQLite refuses it (AppDatabaseTest), so here the queue is kept in memory. */
    private static final class MemoryQueue implements EventDao {
        final List<EventRecord> rows = new ArrayList<>();

        @Override
        public synchronized void insert(EventRecord record) {
            rows.add(record);
        }

        @Override
        public synchronized ArrayList getAll() {
            // Returns a copy, so the caller works on a snapshot while new inserts arrive.
            return new ArrayList<>(rows);
        }

        @Override
        public synchronized void deleteAll(List<? extends EventRecord> list) {
            // removeAll drops every row equal to any listed record, not just one occurrence each.
            rows.removeAll(list);
        }

        @Override
        public synchronized int count() {
            return rows.size();
        }
    }

    private final MemoryQueue queue = new MemoryQueue();
    private Analytics analytics;
    private int sent;

    @Before
    public void setUp() {
        // The app's start (TestLocationApp, LocationApp) built App and put its upload on the process lifecycle
        EventReporter.instance = null;
        analytics = App.getAnalytics();
        // The queue is swapped in before any test event is tracked, so counts below see only rows
        // written after this point.
        analytics.context.eventDao = queue;
        // The server lives across tests and keeps earlier uploads, so assertions compare against
        // this baseline rather than zero.
        sent = uploads().size();
        // A recent upload, so that only the batch size decides (else the first event goes out at once: > 2 h)
        LocationPref.lastEventUploadTime.setValue(LocationPref.instance, LocationPref.properties[16], System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        // This app's observer stays on the process lifecycle: later tests' stops must find nothing to send
        queue.rows.clear();
    }

    /**
     * Waiting on an empty task returns once the tasks queued ahead of it have run, if the executor
     * runs them in order. The second wait also covers tasks that those ones queued in turn, such
     * as an upload started by an insert.
     */
    private void drain() throws Exception {
        analytics.context.executor.submit(() -> { }).get();
        analytics.context.executor.submit(() -> { }).get();
    }

    private void appGoesToBackground() throws Exception {
        // ProcessLifecycleOwner's lifecycle is a LifecycleRegistry, so the test can push events
        // into it. ON_START comes first because ON_STOP from a state that is not started causes no
        // transition, and observers would see no stop.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        drain();
    }

    private List<String> uploads() {
        return TestLocationApp.server.received("");
    }

    // The map (the home screen) reports its own events until its start-up sync has ended: let it end first.
    private void mapSettles(MainActivity activity) throws Exception {
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[0]);
        // The Job of the view model's scope; while it has children, a start-up coroutine is still
        // running.
        Job jobs = ViewModelKt.getViewModelScope(map.viewModel).getCoroutineContext().get(Job.Key);
        // Polls for at most 500 rounds of about 10 ms, running main-looper tasks each time, since
        // those coroutines post work back to the main thread. Unlike an assertion, it simply stops
        // waiting if jobs are still running after that.
        for (int i = 0; i < 500 && jobs.getChildren().iterator().hasNext(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theExitDialogsEventsReachTheLogServerWhenTheAppStops() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mapSettles(activity);
        drain();
        // Counts the map's own queued events, so the check below isolates what the back press
        // adds.
        int before = queue.count();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        drain();
        // The back press on the home screen must queue exactly two rows.
        assertEquals(before + 2, queue.count());
        appGoesToBackground();
        // Going to the background sends every queued row in one batch. The queue empties, one
        // upload arrives with the package name as key, and its events array includes the rows
        // queued before the back press.
        assertEquals(0, queue.count());
        assertEquals(sent + 1, uploads().size());
        JsonObject batch = JsonParser.parseString(uploads().get(sent)).getAsJsonObject();
        assertEquals(ApplicationProvider.getApplicationContext().getPackageName(), batch.get("key").getAsString());
        assertEquals(before + 2, batch.getAsJsonArray("events").size());
    }

    @Test
    public void theTwentiethQueuedEventSendsTheBatch() throws Exception {
        // Nineteen rows stay below the batch size, so nothing is sent yet; the recent upload time
        // from setUp keeps the time rule from sending earlier.
        for (int i = 0; i < 19; i++) {
            analytics.track("event" + i, null, AnalyticsContext.AnalyticsEvent.TAGGED);
        }
        drain();
        assertEquals(19, queue.count());
        assertEquals(sent, uploads().size());
        analytics.track("event19", null, AnalyticsContext.AnalyticsEvent.TAGGED);
        drain();
        assertEquals(0, queue.count());
        assertEquals(sent + 1, uploads().size());
        assertTrue(uploads().get(sent).contains("\"event19\""));
        assertEquals(0L, LocationPref.instance.getLastUploadTime()); // the sync worker's clock is not the upload's
    }

    @Test
    public void resultTagsCarryTheCategoryCodeAndTheEventLabel() throws Exception {
        // The first result passes a null LogEvent and the second passes FOREGROUND. MemoryQueue
        // appends in order, so rows.get(0) and rows.get(1) are these two calls.
        EventReporter.getInstance().reportResult("sync", LogCategory.SYNC, null);
        EventReporter.getInstance().reportResult("shares", LogCategory.SHARES, LogEvent.FOREGROUND);
        drain();
        // With no LogEvent the tag column is null even though a category was given; with one, the
        // tag ends in the category code and the next column holds the event label.
        assertNull(queue.rows.get(0).getColumn6());
        assertTrue(queue.rows.get(1).getColumn6().endsWith(String.valueOf(LogCategory.SHARES.code)));
        assertEquals(LogEvent.FOREGROUND.label, queue.rows.get(1).getColumn7());
    }

    @Test
    public void aFailedUploadKeepsTheRowsQueued() throws Exception {
        analytics.track("kept", null, AnalyticsContext.AnalyticsEvent.RESULT);
        drain();
        Object lastUpload = LocationPref.lastEventUploadTime.getValue(LocationPref.instance, LocationPref.properties[16]);
        // A server started on a free port and stopped at once leaves a log URL with nothing
        // listening, so the send cannot connect.
        ShareServer gone = ShareServer.start(0);
        gone.stop();
        AnalyticsContext context = analytics.context;
        // The task is run directly on the test thread with the context's client and key, so its
        // outcome is settled when run returns.
        new ListUploadTask(context.context, queue, context.httpClient(), gone.logUrl(), context.appKey).run();
        // A failed send neither deletes the row nor changes the stored last upload time.
        assertEquals(1, queue.count());
        assertEquals(lastUpload, LocationPref.lastEventUploadTime.getValue(LocationPref.instance, LocationPref.properties[16]));
    }

    @Test
    public void paidAdRevenueAddsUpUntilItsTotalIsReported() throws Exception {
        // The Firebase events recorded in this environment; the test counts how many each paid
        // callback logs.
        List<FirebaseAnalytics.LoggedEvent> firebase = analytics.context.firebaseAnalytics.getValue().events;
        int before = firebase.size();
        LocationAnalyticsHandler handler = new LocationAnalyticsHandler(analytics);
        AdRequest request = new AdRequest("map_banner", "unit-1");
        request.platform = AdUnit.BANNER;
        AdRequest.Source source = new AdRequest.Source("network-a");
        // A Stats value of 6000 adds 0.006 to the stored sum and logs one event. The second
        // identical call logs two events and sets the sum back to 0, so the total 0.012 is
        // reported while 0.006 alone is not.
        handler.onPaid(request, source, new AdRequest.Stats(6000, "USD", 1));
        assertEquals(before + 1, firebase.size());
        assertEquals(0.006F, LocationPref.revenueSum.getValue(LocationPref.instance, LocationPref.properties[15]), 1e-6F);
        handler.onPaid(request, source, new AdRequest.Stats(6000, "USD", 1));
        assertEquals(before + 3, firebase.size());
        assertEquals(0F, LocationPref.revenueSum.getValue(LocationPref.instance, LocationPref.properties[15]), 0F);
        drain();
        // Each paid callback also queues one row, and the first carries the source's network name
        // in column 17.
        assertEquals(2, queue.count());
        assertEquals("network-a", queue.rows.get(0).getColumn17());
    }

    /**
     * The first parameter of a TimeRangeEvent for the given load time: the range value the test
     * compares.
     */
    private static Object loadTimeRange(long millis) {
        AdRequest request = new AdRequest("map_banner", "unit-1");
        return new TimeRangeEvent(request, new AdRequest.Source("network-a"), false, millis).getParams().get(0);
    }

    @Test
    public void loadTimesAreGroupedIntoRanges() {
        // Traced boundaries: 1000 and 4900 share a range while 5100 is in another; 6100 and 6900
        // share one apart from 7100; 16000 and 60000 share a top range that 14900 is not in.
        assertEquals(loadTimeRange(1000), loadTimeRange(4900));
        assertNotEquals(loadTimeRange(4900), loadTimeRange(5100));
        assertEquals(loadTimeRange(6100), loadTimeRange(6900));
        assertNotEquals(loadTimeRange(6900), loadTimeRange(7100));
        assertEquals(loadTimeRange(16000), loadTimeRange(60000));
        assertNotEquals(loadTimeRange(14900), loadTimeRange(16000));
    }
}
