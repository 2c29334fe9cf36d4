package app.position.dao;

import android.database.Cursor;

import androidx.compose.ui.platform.g1_2;

import app.store.ItemInfo;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import v3.a0_2;
import v3.d0_2;
import v3.f0_2;
import v3.y_2;

import z3.f_2;

import app.util.LocationShareUtils;

public final class PositionDaoImpl implements ShareDao2 {
    public final DeleteShareQuery deleteShareQuery;
    public final ShareInsertAdapter2 insertAdapter;
    public final ShareInsertOrReplaceAdapter insertOrReplaceAdapter;
    public final y_2 database;

    public PositionDaoImpl(AppDatabase database) {
        this.database = database;
        insertAdapter = new ShareInsertAdapter2(database);
        insertOrReplaceAdapter = new ShareInsertOrReplaceAdapter(database);
        new DeleteAllSharesQuery(database);
        deleteShareQuery = new DeleteShareQuery(database);
    }

    @Override
    public final d0_2 getAll() {
        LocationShareUtils.decodeKeyedBase64("");
        a0_2 query = a0_2.c(0, LocationShareUtils.decodeKeyedBase64(""));
        return database.e.b(new String[]{LocationShareUtils.decodeKeyedBase64("")}, new QueryAllSharesCallable(this, query));
    }

    @Override
    public final ArrayList loadAllSnapshot() {
        LocationShareUtils.decodeKeyedBase64("");
        a0_2 query = a0_2.c(0, LocationShareUtils.decodeKeyedBase64(""));
        y_2 database = this.database;
        database.b();
        Cursor cursor = LocationShareUtils.queryCursor(database, query);
        try {
            int id = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int owner = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int label = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int version = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int active = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int pinned = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int synced = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemInfo item = new ItemInfo();
                item.id = cursor.getInt(id);
                item.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                item.setLoc(cursor.isNull(loc) ? null : cursor.getString(loc));
                item.setTs(cursor.isNull(ts) ? null : cursor.getString(ts));
                item.setExpire(cursor.getInt(expire) != 0);
                item.owner = cursor.isNull(owner) ? null : cursor.getString(owner);
                item.label = cursor.isNull(label) ? null : cursor.getString(label);
                item.version = cursor.getInt(version);
                item.active = cursor.getInt(active) != 0;
                item.pinned = cursor.getInt(pinned) != 0;
                item.synced = cursor.getInt(synced) != 0;
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public final ArrayList loadAll() {
        LocationShareUtils.decodeKeyedBase64("");
        a0_2 query = a0_2.c(0, LocationShareUtils.decodeKeyedBase64(""));
        y_2 database = this.database;
        database.b();
        Cursor cursor = LocationShareUtils.queryCursor(database, query);
        try {
            int id = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int owner = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int label = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int version = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int active = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int pinned = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int synced = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemInfo item = new ItemInfo();
                item.id = cursor.getInt(id);
                item.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                item.setLoc(cursor.isNull(loc) ? null : cursor.getString(loc));
                item.setTs(cursor.isNull(ts) ? null : cursor.getString(ts));
                item.setExpire(cursor.getInt(expire) != 0);
                item.owner = cursor.isNull(owner) ? null : cursor.getString(owner);
                item.label = cursor.isNull(label) ? null : cursor.getString(label);
                item.version = cursor.getInt(version);
                item.active = cursor.getInt(active) != 0;
                item.pinned = cursor.getInt(pinned) != 0;
                item.synced = cursor.getInt(synced) != 0;
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public final ItemInfo findByKey(String str) {
        LocationShareUtils.decodeKeyedBase64("");
        a0_2 query = a0_2.c(1, LocationShareUtils.decodeKeyedBase64(""));
        if (str == null) {
            query.Y(1);
        } else {
            query.i(1, str);
        }
        y_2 database = this.database;
        database.b();
        Cursor cursor = LocationShareUtils.queryCursor(database, query);
        try {
            int id = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int owner = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int label = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int version = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int active = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int pinned = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int synced = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            ItemInfo item = null;
            if (cursor.moveToFirst()) {
                ItemInfo item2 = new ItemInfo();
                item2.id = cursor.getInt(id);
                item2.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                item2.setLoc(cursor.isNull(loc) ? null : cursor.getString(loc));
                item2.setTs(cursor.isNull(ts) ? null : cursor.getString(ts));
                item2.setExpire(cursor.getInt(expire) != 0);
                item2.owner = cursor.isNull(owner) ? null : cursor.getString(owner);
                item2.label = cursor.isNull(label) ? null : cursor.getString(label);
                item2.version = cursor.getInt(version);
                item2.active = cursor.getInt(active) != 0;
                item2.pinned = cursor.getInt(pinned) != 0;
                item2.synced = cursor.getInt(synced) != 0;
                item = item2;
            }
            return item;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public final void insertAll(List<ItemInfo> items) {
        y_2 database = this.database;
        database.b();
        database.c();
        try {
            this.insertAdapter.e(items);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public final void deleteAll(ItemInfo... items) {
        y_2 database = this.database;
        database.b();
        database.c();
        try {
            this.insertOrReplaceAdapter.e(items);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public final void deleteByKey(String str) {
        y_2 database = this.database;
        database.b();
        f0_2 sharedQuery = this.deleteShareQuery;
        f_2 statement = sharedQuery.a();
        if (str == null) {
            statement.Y(1);
        } else {
            statement.i(1, str);
        }
        database.c();
        try {
            statement.u();
            database.o();
        } finally {
            database.k();
            // Hands the acquired statement back to the shared query.
            sharedQuery.c(statement);
        }
    }
}
