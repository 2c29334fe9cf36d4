/*
 * Builds AppDatabase through Room and checks at which step each DAO call fails. Each test builds
 * one database through build(), which keeps it in built so that the @After method can close it.
 * DAO calls go through failure(), which runs them off the main thread and returns what they threw.
 * Tests that start from no file or from a version-1 file exercise table creation and migration.
 * Tests that start from opened() skip both, so the DAOs' own statements run. The live-data test
 * instead catches what Room's worker thread throws.
 */
package com.jalravia.locate.share.position.shares.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.store.ItemInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The database as core/App builds it. Its SQL, names and hashes are hidden strings that decode to "" here,
// so every job stops at one of them: these tests pin down where and how.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private AppDatabase built;

    private AppDatabase build(String name) {
        // Room opens the file lazily, so a failure shows up at the first DAO call, not here.
        built = Room.databaseBuilder(context, AppDatabase.class, name).build();
        return built;
    }

    @After
    public void close() {
        built.close();
    }

    // Room refuses database work on the main thread; the app's callers run on worker threads.
    private static Throwable failure(Callable<?> call) throws InterruptedException {
        try {
            // get() blocks until the call ends; a throwing call surfaces as ExecutionException,
            // and its cause is the DAO's own exception.
            Executors.newSingleThreadExecutor().submit(call).get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
        // A call that returns normally fails the test.
        throw new AssertionError("expected the call to fail");
    }

    // A version-3 file whose room_master_table holds the identity hash as the app decodes it (""), so Room
    // opens it and the DAOs' own statements run against it.
    private AppDatabase opened(String name) {
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        // Room reads its identity hash from the row with id 42, so that row must exist for the
        // open to pass the identity check.
        file.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        file.execSQL("INSERT INTO room_master_table VALUES (42, ?)", new Object[] {""});
        // Setting version 3 makes Room neither create tables nor migrate on open.
        file.setVersion(3);
        file.close();
        // The same name points Room at the file prepared above.
        return build(name);
    }

    @Test
    public void firstOpenStopsAtTheHiddenCreateTableSql() throws Exception {
        AppDatabase db = build("fresh");
        // The builder returns the generated implementation, so the failures below come from its
        // code.
        assertEquals(AppDatabase_Impl.class, db.getClass());

        Throwable error = failure(() -> db.getEventDao().count());

        assertEquals(SQLiteException.class, error.getClass());
        assertTrue(error.getMessage(), error.getMessage().startsWith("not an error"));
        // The stack trace ties the failure to table creation rather than to the count query
        // itself.
        assertTrue(Arrays.stream(error.getStackTrace()).anyMatch(e -> e.getMethodName().equals("createAllTables")));
    }

    @Test
    public void observingTheCodeListFailsOnRoomsWorkerThread() throws Exception {
        BlockingQueue<Throwable> uncaught = new LinkedBlockingQueue<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Only Room's own worker: event writes of earlier tests may still fail on other threads
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // Room's live data computes on threads named arch_disk_io_.
            if (thread.getName().startsWith("arch_disk_io_")) {
                uncaught.add(e);
            }
        });
        try {
            // The empty observer only makes the LiveData active, which starts the query on Room's
            // worker.
            build("live").getCodeRecordDao().getAll().observeForever(value -> { });

            // Earlier tests' analytics writes (raw SQLiteExceptions on their queue's thread) may still come in.
            Throwable error;
            do {
                error = uncaught.poll(10, TimeUnit.SECONDS);
            } while (error != null && error.getCause() == null);

            assertEquals("Exception while computing database live data.", error.getMessage());
            assertEquals(SQLiteException.class, error.getCause().getClass());
        } finally {
            // Restoring the handler keeps later tests' uncaught exceptions from being collected
            // here.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void upgradeFromVersion1RunsBothMigrationsThenFailsTheSchemaCheck() throws Exception {
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v1"), null);
        // A version-1 file is below the version Room expects, so Room migrates it before the first
        // query. The failure then comes from the check Room runs after migrating.
        file.setVersion(1);
        file.close();
        AppDatabase db = build("v1");

        Throwable error = failure(() -> db.getShareDao().loadAll());

        assertEquals(IllegalStateException.class, error.getClass());
        assertTrue(error.getMessage(), error.getMessage().startsWith("Migration didn't properly handle: "));
    }

    @Test
    public void eventQueueCountIsRefusedBySqlite() throws Exception {
        AppDatabase db = opened("events");

        // Even with creation skipped, the count statement itself is refused.
        Throwable error = failure(() -> db.getEventDao().count());

        assertEquals(SQLiteException.class, error.getClass());
        assertTrue(error.getMessage(), error.getMessage().startsWith("not an error"));
    }

    @Test
    public void shareListReadsFindNoColumnAndInsertsFindNoTable() throws Exception {
        AppDatabase db = opened("shares");

        Throwable read = failure(() -> db.getShareDao().loadAll());
        Throwable insert = failure(() -> {
            db.getShareDao().insertAll(Collections.singletonList(new ItemInfo()));
            // insertAll returns nothing, so the lambda returns null to count as a Callable.
            return null;
        });

        assertEquals(IllegalArgumentException.class, read.getClass());
        // The read fails in the cursor's column lookup, after the query itself has run.
        assertTrue(read.getMessage(), read.getMessage().startsWith("column '' does not exist"));
        // The insert SQL is a real (encoded) statement; its table was never created.
        assertEquals(SQLiteException.class, insert.getClass());
    }

    @Test
    public void codeLookupRunsThroughCoroutinesRoomAndStopsBindingItsKey() throws Exception {
        AppDatabase db = opened("codes");

        Throwable error = failure(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.getCodeRecordDao().findByName("code", continuation)));

        assertEquals(IllegalArgumentException.class, error.getClass());
        // The key argument cannot be bound because the statement declares no parameters.
        assertTrue(error.getMessage(), error.getMessage().contains("The statement has 0 parameters"));
    }
}
