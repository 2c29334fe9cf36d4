package com.jalravia.locate.share.position.shares.data;

import android.content.Context;

import a4.SqlDatabase;

import app.position.dao.PositionDao;
import app.position.dao.PositionDaoImpl;
import app.position.dao.ShareDao;
import app.position.dao.ShareDao2;
import app.position.dao.ShareDaoImpl;
import app.position.dao.ShareDataSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.FirstMigration;
import migration.SecondMigration;

import v3.ChangeTracker;
import v3.DatabaseConfig;
import v3.VersionedOpenHelper;

import x3.TableSchema;

import z3.OpenHelper;

import app.util.LocationShareUtils;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile PositionDaoImpl shareDao;
    public volatile PositionDao locationDao;
    public volatile ShareDaoImpl eventDao;

    public class OpenHelperCallback extends VersionedOpenHelper.SchemaCallback {
        public OpenHelperCallback() {
            super(3);
        }

        @Override
        public final void dropTables(SqlDatabase db) {
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
            AppDatabase_Impl appDatabase = AppDatabase_Impl.this;
            List callbackList = appDatabase.callbacks;
            if (callbackList != null) {
                int size = callbackList.size();
                for (int i = 0; i < size; i++) {
                    appDatabase.callbacks.get(i).getClass();
                }
            }
        }

        @Override
        public final void onCreated(SqlDatabase db) {
            AppDatabase_Impl appDatabase = AppDatabase_Impl.this;
            List callbackList = appDatabase.callbacks;
            if (callbackList != null) {
                int size = callbackList.size();
                for (int i = 0; i < size; i++) {
                    appDatabase.callbacks.get(i).getClass();
                }
            }
        }

        @Override
        public final void onOpened(SqlDatabase db) {
            AppDatabase_Impl.this.database = db;
            AppDatabase_Impl.this.attachDatabase(db);
            List callbackList = AppDatabase_Impl.this.callbacks;
            if (callbackList != null) {
                int size = callbackList.size();
                for (int i = 0; i < size; i++) {
                    AppDatabase_Impl.this.callbacks.get(i).onOpen(db);
                }
            }
        }

        @Override
        public final void createTables(SqlDatabase db) {
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
            db.execSql(LocationShareUtils.decode(""));
        }

        @Override
        public final void afterMigration() {
        }

        @Override
        public final void beforeMigration(SqlDatabase db) {
            LocationShareUtils.prepareForMigration(db);
        }

        // Compares each expected table layout with the one found in the database
        @Override
        public final VersionedOpenHelper.Result validateSchema(SqlDatabase db) {
            HashMap hashMap = new HashMap(11);
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 1, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, LocationShareUtils.decode("")));
            hashMap.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(1);
            hashSet2.add(new TableSchema.Index(LocationShareUtils.decode(""), true, Arrays.asList(LocationShareUtils.decode("")), Arrays.asList(LocationShareUtils.decode(""))));
            TableSchema expectedSchema = new TableSchema(LocationShareUtils.decode(""), hashMap, hashSet, hashSet2);
            TableSchema actualSchema = TableSchema.read(db, LocationShareUtils.decode(""));
            if (!expectedSchema.equals(actualSchema)) {
                return new VersionedOpenHelper.Result(false, LocationShareUtils.decode("") + expectedSchema + LocationShareUtils.decode("") + actualSchema);
            }
            HashMap hashMap2 = new HashMap(7);
            hashMap2.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 1, LocationShareUtils.decode(""), 1, null));
            hashMap2.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap2.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap2.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap2.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            hashMap2.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            hashMap2.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            HashSet hashSet3 = new HashSet(0);
            HashSet hashSet4 = new HashSet(1);
            hashSet4.add(new TableSchema.Index(LocationShareUtils.decode(""), true, Arrays.asList(LocationShareUtils.decode("")), Arrays.asList(LocationShareUtils.decode(""))));
            TableSchema expectedSchema2 = new TableSchema(LocationShareUtils.decode(""), hashMap2, hashSet3, hashSet4);
            TableSchema actualSchema2 = TableSchema.read(db, LocationShareUtils.decode(""));
            if (!expectedSchema2.equals(actualSchema2)) {
                return new VersionedOpenHelper.Result(false, LocationShareUtils.decode("") + expectedSchema2 + LocationShareUtils.decode("") + actualSchema2);
            }
            HashMap hashMap3 = new HashMap(17);
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 1, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), true, 0, LocationShareUtils.decode(""), 1, null));
            hashMap3.put(LocationShareUtils.decode(""), new TableSchema.Column(LocationShareUtils.decode(""), false, 0, LocationShareUtils.decode(""), 1, null));
            HashSet hashSet5 = new HashSet(0);
            HashSet hashSet6 = new HashSet(0);
            TableSchema expectedSchema3 = new TableSchema(LocationShareUtils.decode(""), hashMap3, hashSet5, hashSet6);
            TableSchema actualSchema3 = TableSchema.read(db, LocationShareUtils.decode(""));
            if (expectedSchema3.equals(actualSchema3)) {
                return new VersionedOpenHelper.Result(true, null);
            }
            return new VersionedOpenHelper.Result(false, LocationShareUtils.decode("") + expectedSchema3 + LocationShareUtils.decode("") + actualSchema3);
        }
    }

    @Override // v3.BaseDatabase
    public final OpenHelper buildOpenHelper(DatabaseConfig config) {
        VersionedOpenHelper openHelper = new VersionedOpenHelper(config, new OpenHelperCallback(), LocationShareUtils.decode(""), LocationShareUtils.decode(""));
        Context context = config.context;
        OpenHelper.Config helperConfig = new OpenHelper.Config(context, config.name, openHelper, false);
        return config.helperFactory.create(helperConfig);
    }

    @Override // v3.BaseDatabase
    public final List getMigrationList(LinkedHashMap specs) {
        return Arrays.asList(new FirstMigration(), new SecondMigration());
    }

    @Override // v3.BaseDatabase
    public final Set<Class<Object>> getMigrationSpecClasses() {
        return new HashSet();
    }

    @Override // v3.BaseDatabase
    public final Map<Class<?>, List<Class<?>>> getDaoTypeDependencies() {
        HashMap map = new HashMap();
        map.put(ShareDao2.class, Collections.emptyList());
        map.put(ShareDataSource.class, Collections.emptyList());
        map.put(ShareDao.class, Collections.emptyList());
        return map;
    }

    @Override // v3.BaseDatabase
    public final ChangeTracker buildChangeTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new ChangeTracker(this, map, map2, LocationShareUtils.decode(""), LocationShareUtils.decode(""), LocationShareUtils.decode(""));
    }

    @Override // com.jalravia.locate.share.position.shares.data.AppDatabase
    public final ShareDao2 getShareDao() {
        PositionDaoImpl positionDaoImpl;
        if (this.shareDao != null) {
            return this.shareDao;
        }
        synchronized (this) {
            if (this.shareDao == null) {
                this.shareDao = new PositionDaoImpl(this);
            }
            positionDaoImpl = this.shareDao;
        }
        return positionDaoImpl;
    }

    @Override // com.jalravia.locate.share.position.shares.data.AppDatabase
    public final ShareDataSource getLocationDao() {
        PositionDao positionDao;
        if (this.locationDao != null) {
            return this.locationDao;
        }
        synchronized (this) {
            if (this.locationDao == null) {
                this.locationDao = new PositionDao(this);
            }
            positionDao = this.locationDao;
        }
        return positionDao;
    }

    @Override // com.jalravia.locate.share.position.shares.data.AppDatabase
    public final ShareDao getEventDao() {
        ShareDaoImpl shareDaoImpl;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new ShareDaoImpl(this);
            }
            shareDaoImpl = this.eventDao;
        }
        return shareDaoImpl;
    }
}
