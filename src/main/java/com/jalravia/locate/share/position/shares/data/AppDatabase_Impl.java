/*
 * Supplies the concrete Room database behind AppDatabase: it builds the SQLite open helper for
 * schema version 3 and hands out three lazily created DAOs. When the database opens,
 * RoomOpenHelper drives the inner OpenHelperCallback, which creates or drops tables, checks three
 * tables against their expected layouts, and starts change tracking before any user callbacks run.
 * Apart from the checkpoint and VACUUM literals in clearAllTables, every SQL string, table name,
 * column name and hash is built at run time by LocationShareUtils.decodeKeyedBase64. That leaves
 * counts of columns, indexes and statements as the only shape visible here.
 */
package com.jalravia.locate.share.position.shares.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.position.dao.CodeRecordDaoImpl;
import app.position.dao.ItemInfoDaoImpl;
import app.position.dao.EventDao;
import app.position.dao.ItemInfoDao;
import app.position.dao.EventDaoImpl;
import app.position.dao.CodeRecordDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.FirstMigration;
import migration.SecondMigration;

import app.util.LocationShareUtils;

/**
 * Room finds this class by appending _Impl to the abstract database's name, so renaming it stops
 * Room.databaseBuilder from finding it.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once by its getter; volatile lets the getter's
     * unlocked first read see a fully built object.
     */
    public volatile ItemInfoDaoImpl shareDao;
    public volatile CodeRecordDaoImpl codeRecordDao;
    public volatile EventDaoImpl eventDao;

    /**
     * RoomOpenHelper calls this delegate to create, drop, migrate, validate and open the database;
     * createOpenHelper makes a new one on every call.
     */
    public class OpenHelperCallback extends RoomOpenHelper.Delegate {
        public OpenHelperCallback() {
            // Schema version 3: a stored database with a lower version is migrated up to 3 before
            // it is opened.
            super(3);
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            // Runs three decoded statements in order; Room calls this when it falls back to a
            // destructive migration, and createAllTables runs afterwards to rebuild the schema.
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            // Each registered RoomDatabase.Callback then hears of the destructive migration;
            // mCallbacks may be null, hence the check, and the size is read once before the loop.
            AppDatabase_Impl appDatabase = AppDatabase_Impl.this;
            List callbackList = appDatabase.mCallbacks;
            if (callbackList != null) {
                int size = callbackList.size();
                for (int i = 0; i < size; i++) {
                    appDatabase.mCallbacks.get(i).onDestructiveMigration(db);
                }
            }
        }

        /**
         * Room calls this after createAllTables on a brand-new file; it only passes the event to
         * the registered callbacks, in the order they were registered.
         */
        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            AppDatabase_Impl appDatabase = AppDatabase_Impl.this;
            List callbackList = appDatabase.mCallbacks;
            if (callbackList != null) {
                int size = callbackList.size();
                for (int i = 0; i < size; i++) {
                    appDatabase.mCallbacks.get(i).onCreate(db);
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            // mDatabase must be set first, so that the tracker setup and the callbacks below work
            // against this open connection.
            AppDatabase_Impl.this.mDatabase = db;
            // Change tracking is set up on this connection before the user callbacks' onOpen runs.
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            List callbackList = AppDatabase_Impl.this.mCallbacks;
            if (callbackList != null) {
                int size = callbackList.size();
                for (int i = 0; i < size; i++) {
                    AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                }
            }
        }

        /**
         * Seven decoded statements run in this order, both on a fresh database and after
         * dropAllTables; an exception in one stops the rest.
         */
        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
        }

        /**
         * Left empty, so nothing removed in onPreMigrate is put back here.
         */
        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            // Room calls this before applying migrations, so any FTS sync triggers are gone while
            // the migrations change tables.
            DBUtil.dropFtsSyncTriggers(db);
        }

        // Compares each expected table layout with the one found in the database
        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // First table, 11 columns: each Column gives name, SQL type, not-null flag,
            // primary-key position and default value, and the last 1 marks it as declared by the
            // entity.
            HashMap columns1 = new HashMap(11);
            // Primary-key position 1 appears on this column only, so the table's primary key is
            // this single column.
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 1, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            // This is the only column in the first table with a default; the expected default text
            // must equal what SQLite reports, or validation fails.
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, LocationShareUtils.decodeKeyedBase64(""), 1));
            columns1.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            // No foreign keys are expected; if the real table has any, it will not equal
            // expectedSchema.
            HashSet foreignKeys1 = new HashSet(0);
            HashSet indices1 = new HashSet(1);
            // One unique index is expected, covering a single column with one sort order.
            indices1.add(new TableInfo.Index(LocationShareUtils.decodeKeyedBase64(""), true, Arrays.asList(LocationShareUtils.decodeKeyedBase64("")), Arrays.asList(LocationShareUtils.decodeKeyedBase64(""))));
            TableInfo expectedSchema = new TableInfo(LocationShareUtils.decodeKeyedBase64(""), columns1, foreignKeys1, indices1);
            // Reads the live layout from SQLite by table name, for comparison with the layout
            // built above.
            TableInfo actualSchema = TableInfo.read(db, LocationShareUtils.decodeKeyedBase64(""));
            // Returns at the first table that differs, so later tables go unchecked; the message
            // joins two decoded labels with the expected and found layouts.
            if (!expectedSchema.equals(actualSchema)) {
                return new RoomOpenHelper.ValidationResult(false, LocationShareUtils.decodeKeyedBase64("") + expectedSchema + LocationShareUtils.decodeKeyedBase64("") + actualSchema);
            }
            // Second table: 7 columns, the first being the sole primary key, four not-null, no
            // foreign keys and one unique single-column index.
            HashMap columns2 = new HashMap(7);
            columns2.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 1, null, 1));
            columns2.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns2.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns2.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns2.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            columns2.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            columns2.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            HashSet foreignKeys2 = new HashSet(0);
            HashSet indices2 = new HashSet(1);
            indices2.add(new TableInfo.Index(LocationShareUtils.decodeKeyedBase64(""), true, Arrays.asList(LocationShareUtils.decodeKeyedBase64("")), Arrays.asList(LocationShareUtils.decodeKeyedBase64(""))));
            TableInfo expectedSchema2 = new TableInfo(LocationShareUtils.decodeKeyedBase64(""), columns2, foreignKeys2, indices2);
            TableInfo actualSchema2 = TableInfo.read(db, LocationShareUtils.decodeKeyedBase64(""));
            if (!expectedSchema2.equals(actualSchema2)) {
                return new RoomOpenHelper.ValidationResult(false, LocationShareUtils.decodeKeyedBase64("") + expectedSchema2 + LocationShareUtils.decodeKeyedBase64("") + actualSchema2);
            }
            // Third table: 17 columns, the first being the sole primary key, three not-null, and
            // neither foreign keys nor indexes.
            HashMap columns3 = new HashMap(17);
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 1, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), true, 0, null, 1));
            columns3.put(LocationShareUtils.decodeKeyedBase64(""), new TableInfo.Column(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), false, 0, null, 1));
            HashSet foreignKeys3 = new HashSet(0);
            HashSet indices3 = new HashSet(0);
            TableInfo expectedSchema3 = new TableInfo(LocationShareUtils.decodeKeyedBase64(""), columns3, foreignKeys3, indices3);
            TableInfo actualSchema3 = TableInfo.read(db, LocationShareUtils.decodeKeyedBase64(""));
            // The result is valid, with no message, only when all three tables have matched.
            if (expectedSchema3.equals(actualSchema3)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, LocationShareUtils.decodeKeyedBase64("") + expectedSchema3 + LocationShareUtils.decodeKeyedBase64("") + actualSchema3);
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is paired with two decoded hash strings, which RoomOpenHelper checks
        // against the hash stored in the database to catch a schema that changed without a version
        // change.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperCallback(), LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
        Context context = config.context;
        // The two false flags mean the file is not put in the no-backup directory and data loss is
        // not allowed during corruption recovery.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        // The factory set on the builder creates the real helper; the database file is opened only
        // when a readable or writable database is first requested.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // specs is ignored because no auto-migration needs a spec, which matches the empty set
        // below; each call builds new migration objects.
        return Arrays.asList(new FirstMigration(), new SecondMigration());
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means the builder does not have to supply any AutoMigrationSpec.
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so Room requires no builder-supplied type converters for
        // any of them.
        HashMap map = new HashMap();
        map.put(ItemInfoDao.class, Collections.emptyList());
        map.put(CodeRecordDao.class, Collections.emptyList());
        map.put(EventDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables and no views, the tracker watches only the three named tables
        // passed in below.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
    }

    // Deletes every table's rows. Its DELETE statements carry the hidden table names.
    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three statements share one transaction, so they commit together or not at all.
            super.beginTransaction();
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            db.execSQL(LocationShareUtils.decodeKeyedBase64(""));
            // Reached only if all three statements succeeded; an exception skips it, and
            // endTransaction then rolls the work back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the cleared pages into the main file before VACUUM; the
            // cursor it returns is closed straight away.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already
            // held one and this call only nested inside it.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ItemInfoDao getShareDao() {
        ItemInfoDaoImpl shareDao;
        // Fast path: once the field is set it is returned without taking the lock.
        if (this.shareDao != null) {
            return this.shareDao;
        }
        // All three getters lock on this database object, so threads racing on the first call
        // build only one ItemInfoDaoImpl.
        synchronized (this) {
            if (this.shareDao == null) {
                this.shareDao = new ItemInfoDaoImpl(this);
            }
            // The field is read inside the lock, so the caller gets the instance another thread
            // may just have stored.
            shareDao = this.shareDao;
        }
        return shareDao;
    }

    @Override
    public final CodeRecordDao getCodeRecordDao() {
        CodeRecordDaoImpl codeRecordDao;
        // Same double-checked creation as getShareDao, producing at most one CodeRecordDaoImpl per
        // database object.
        if (this.codeRecordDao != null) {
            return this.codeRecordDao;
        }
        synchronized (this) {
            if (this.codeRecordDao == null) {
                this.codeRecordDao = new CodeRecordDaoImpl(this);
            }
            codeRecordDao = this.codeRecordDao;
        }
        return codeRecordDao;
    }

    @Override
    public final EventDao getEventDao() {
        EventDaoImpl eventDao;
        // Same double-checked creation as getShareDao, producing at most one EventDaoImpl per
        // database object.
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDaoImpl(this);
            }
            eventDao = this.eventDao;
        }
        return eventDao;
    }
}
