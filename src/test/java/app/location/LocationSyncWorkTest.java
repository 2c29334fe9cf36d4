/*
 * Runs the sync worker as WorkManager builds it, against a ShareServer started for each test, with
 * two fresh codes, me and friend. Each test sets up the friend's share on the server as it needs.
 * friendStoredAt swaps the repository's shareDao for a StoredShares list, so the worker compares
 * the server's shares with a chosen stored state. The worker's checks run on a coroutine whose
 * errors reach the default uncaught-exception handler; setUp installs one that collects them and
 * tearDown restores the previous one. Tests then read which check called SyncNotifier from the
 * collected stack traces, alongside the exception the work's own future ended with.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.store.NewCodeParams;
import app.data.CreateSender;
import app.data.LinkBuilder;
import app.data.LinkSender;
import app.data.LocationRepository;
import app.position.dao.ItemInfoDao;
import app.store.CodeHolder;
import app.store.ItemInfo;
import app.store.StringListHolder;
import com.chibatching.kotpref.Kotpref;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.R;
import core.App;
import service.SyncNotifier;
import standin.ShareServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The worker as WorkManager runs it, against the stand-in server. The shares table's SQL is a hidden string
// (see AppDatabaseTest), so the shares the app stored last are put in through a list in place of its DAO.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationSyncWorkTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler previous;
    private ShareServer server;
    private LocationRepository repository;
    private String me;
    private String friend;

    /** The shares table as the app left it. */
    public static final class StoredShares implements ItemInfoDao {
        /**
         * Only loadAll, loadAllSnapshot and insertAll touch the list; lookups give null, deletes
         * and updates do nothing, and getAll gives no LiveData. A test therefore sees only the
         * rows it added.
         */
        final ArrayList<ItemInfo> rows = new ArrayList<>();

        public void deleteByKey(String code) {}
        public ArrayList loadAll() { return new ArrayList<>(rows); }
        public ArrayList loadAllSnapshot() { return new ArrayList<>(rows); }
        public ItemInfo findByKey(String code) { return null; }
        public void insertAll(List<ItemInfo> list) { rows.addAll(list); }
        public void update(ItemInfo... items) {}
        public LiveData getAll() { return null; }
    }

    @Before
    public void setUp() throws Exception {
        Kotpref.INSTANCE.init(context);
        server = ShareServer.start(0);
        context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("page_config", "{\"apiBaseUrl\":\"" + server.apiUrl() + "\",\"logBaseUrl\":\""
                        + server.logUrl() + "\"}").commit();
        App.appFactory.instance = null;
        // Built after the page_config write and the cleared instance, so its calls reach this
        // test's server.
        repository = App.appFactory.get(context).syncRepository;
        me = repository.request(CodeHolder.class, new NewCodeParams(), new CreateSender(repository), null).getCode();
        friend = repository.request(CodeHolder.class, new NewCodeParams(), new CreateSender(repository), null).getCode();
        // The worker reads shares for the stored user name, set here to me.
        LocationPref.userName.setValue(LocationPref.instance, LocationPref.properties[5], me);
        LocationPref.instance.disableBackground();
        // Kept so tearDown can put back the JVM-wide handler; otherwise later tests' errors would
        // land in this test's list.
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        server.stop();
    }

    /** Puts the list in place of the shares table, holding the friend at loc unless loc is null. */
    private void friendStoredAt(String loc) throws Exception {
        StoredShares stored = new StoredShares();
        if (loc != null) {
            ItemInfo share = new ItemInfo();
            share.code = friend;
            share.loc = loc;
            share.note = "Ann";
            share.enabled = true;
            stored.rows.add(share);
        }
        Field dao = LocationRepository.class.getField("shareDao");
        dao.setAccessible(true);
        // Replaces the field on the repository App built in setUp, with no SQL behind it.
        dao.set(repository, stored);
    }

    private void friendSharesFrom(String loc) {
        StringListHolder linked = repository.request(StringListHolder.class, new LinkBuilder(friend, me, loc),
                new LinkSender(repository), null);
        // The link must succeed with me as the only linked code, or the test stops before the
        // worker runs.
        assertEquals(Collections.singletonList(me), linked.getList());
    }

    /** Builds the worker through WorkManager's factory and runs it; the cause it ended with, or null. */
    private Throwable runWork() throws Exception {
        // The default factory falls back to building the worker by class name through reflection.
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        // Run attempt count 1 and generation 0, a fresh single-thread background executor, and
        // null for the task executor and the progress and foreground updaters.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(), null, factory,
                null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, LocationSyncWork.class.getName(),
                params);
        try {
            // An ExecutionException from get carries the exception the work ended with, which is
            // returned instead of thrown.
            worker.startWork().get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    /** What ended the worker's checks on their coroutine, or null when they ran through. */
    private Throwable checksCrash() {
        // Matches by name prefix, so nested and coroutine classes of LocationSyncWorker count too,
        // since their names begin with the outer name plus a dollar sign.
        for (Throwable error : crashes) {
            if (Arrays.stream(error.getStackTrace())
                    .anyMatch(e -> e.getClassName().startsWith(LocationSyncWorker.class.getName()))) {
                return error;
            }
        }
        return null;
    }

    private void assertNothingPosted() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow counts the posted notifications; zero means none reached the
        // manager.
        assertEquals(0, shadowOf(manager).size());
    }

    /** The frame of the worker's check that called SyncNotifier when the notification's views failed. */
    private String notifyingCheck() {
        // checksCrash must have found an error, or this line throws a NullPointerException.
        StackTraceElement[] trace = checksCrash().getStackTrace();
        // Trace index 0 is the innermost frame. The first frame outside SyncNotifier directly
        // below a SyncNotifier frame is the check that called into it.
        for (int i = 1; i < trace.length; i++) {
            if (trace[i - 1].getClassName().equals("service.SyncNotifier")
                    && !trace[i].getClassName().equals("service.SyncNotifier")) {
                return trace[i].getMethodName();
            }
        }
        return null;
    }

    @Test
    public void aFriendWhoMovedIsNotifiedByNameUntilTheViewsHiddenPackageName() throws Exception {
        // Stored at one place and now shared from another, so the check for a friend who moved is
        // the one reached.
        friendStoredAt("48.85,2.35");
        friendSharesFrom("51.50,-0.12");

        Throwable end = runWork();

        // SyncNotifier builds the "friend moved" notification (kind 5); RemoteNotificationBuilder's RemoteViews
        // take the package name from a hidden string, "" here, and Android knows no such package.
        Throwable crash = checksCrash();
        assertEquals(IllegalArgumentException.class, crash.getClass());
        assertEquals("No such package ", crash.getMessage());
        assertEquals("checkAndNotify", notifyingCheck());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel exists under the app's name although no notification was posted.
        assertEquals(context.getString(R.string.app_name),
                manager.getNotificationChannel(SyncNotifier.CHANNEL_ID).getName());
        assertNothingPosted();
        // The next run's interval is parsed with a hidden split pattern, which leaves no minutes to read.
        assertEquals(ArrayIndexOutOfBoundsException.class, end.getClass());
    }

    @Test
    public void aNewShareGoesToTheNewShareNotification() throws Exception {
        // On the server but absent from the stored list, so the new-share check reaches
        // SyncNotifier.
        friendSharesFrom("48.85,2.35");
        friendStoredAt(null);

        runWork();

        assertEquals("checkNewPositions", notifyingCheck());
    }

    @Test
    public void aShareThatStoppedGoesToTheStoppedShareNotification() throws Exception {
        // Stored but never linked on the server, so the server's list lacks the friend and the
        // stopped-share check is reached.
        friendStoredAt("48.85,2.35");

        runWork();

        assertEquals("checkStaleShares", notifyingCheck());
    }

    @Test
    public void noChangeNotifiesNothing() throws Exception {
        friendStoredAt("48.85,2.35");
        friendSharesFrom("48.85,2.35");

        Throwable end = runWork();

        // The same location stored and on the server: no check error is collected, while the work
        // still ends with the ArrayIndexOutOfBoundsException seen in the first test.
        assertEquals(null, checksCrash());
        assertEquals(ArrayIndexOutOfBoundsException.class, end.getClass());
        assertNothingPosted();
    }

    @Test
    public void nothingWhileTheAppIsInTheForeground() throws Exception {
        friendStoredAt("48.85,2.35");
        friendSharesFrom("51.50,-0.12");
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // STARTED puts the process in the foreground. The finally sets it back to CREATED even
        // when runWork throws, so later tests start in the background.
        process.setCurrentState(Lifecycle.State.STARTED);
        try {
            runWork();
        } finally {
            process.setCurrentState(Lifecycle.State.CREATED);
        }

        // The same moved-friend setup as the first test, but in the foreground no check error is
        // collected and nothing is posted.
        assertEquals(null, checksCrash());
        assertNothingPosted();
    }
}
