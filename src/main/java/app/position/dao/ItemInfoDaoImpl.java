/*
 * Implements ItemInfoDao on a Room database. Reads run a RoomSQLiteQuery through DBUtil.query and
 * map each cursor row to a new ItemInfo. Writes go through the insert adapter, the update adapter
 * or the shared delete statement, all built once in the constructor. The same column-to-field
 * mapping is written out in loadAllSnapshot, loadAll, findByKey and QueryAllItemInfosCallable, and
 * the adapters' bind methods mirror it, so a column change must touch all of them. Each write runs
 * in its own transaction, which commits only if setTransactionSuccessful is reached; an exception
 * rolls it back in endTransaction.
 */
package app.position.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.store.ItemInfo;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.LocationShareUtils;

public final class ItemInfoDaoImpl implements ItemInfoDao {
    /**
     * Prepared statement shared across deleteByKey calls; each use must acquire it and then
     * release it, so concurrent callers do not bind into the same instance.
     */
    public final DeleteShareQuery deleteShareQuery;
    /**
     * Binds one ItemInfo into the insert statement per list element; used only by insertAll.
     */
    public final ItemInfoInsertAdapter insertAdapter;
    /**
     * Used only by update; its bind repeats the id as the last argument to select the row being
     * overwritten.
     */
    public final ItemInfoUpdateAdapter updateAdapter;
    /**
     * Also read by QueryAllItemInfosCallable, which runs getAll's query against it.
     */
    public final RoomDatabase database;

    public ItemInfoDaoImpl(AppDatabase database) {
        this.database = database;
        insertAdapter = new ItemInfoInsertAdapter(database);
        updateAdapter = new ItemInfoUpdateAdapter(database);
        new DeleteAllSharesQuery(database);
        deleteShareQuery = new DeleteShareQuery(database);
    }

    /**
     * Returns a LiveData that Room fills by running QueryAllItemInfosCallable, and runs again
     * whenever the named table is invalidated by a write. The query is not released here, because
     * the callable keeps it for every re-run and releases it in its finalize.
     */
    @Override
    public final LiveData getAll() {
        LocationShareUtils.decodeKeyedBase64("");
        // The statement has no placeholders, so the argument count is 0 and nothing is bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 0);
        return database.getInvalidationTracker().createLiveData(new String[]{LocationShareUtils.decodeKeyedBase64("")}, new QueryAllItemInfosCallable(this, query));
    }

    /**
     * Blocking read on the calling thread that maps every returned row, in cursor order, into a
     * new list; an empty result gives an empty list, never null.
     */
    @Override
    public final ArrayList loadAllSnapshot() {
        LocationShareUtils.decodeKeyedBase64("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 0);
        RoomDatabase database = this.database;
        // Room throws here if the caller is inside a suspending transaction, where a blocking
        // query on this thread is not allowed.
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // the cursor reads lazily and must be closed in the finally block.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if a
            // name is missing, so a schema mismatch fails before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int label = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int note = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int count = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int enabled = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int visible = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int favorite = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            // Presized to the row count, so adding the rows never grows the list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemInfo item = new ItemInfo();
                item.id = cursor.getInt(id);
                // The isNull checks keep SQL NULL as Java null for the text columns instead of
                // relying on getString's behavior for NULL.
                item.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                item.setLoc(cursor.isNull(loc) ? null : cursor.getString(loc));
                item.setTs(cursor.isNull(ts) ? null : cursor.getString(ts));
                // Flags are stored as integers, and any non-zero value reads as true: 1 gives
                // true, 0 gives false, and 2 also gives true.
                item.setExpire(cursor.getInt(expire) != 0);
                item.label = cursor.isNull(label) ? null : cursor.getString(label);
                item.note = cursor.isNull(note) ? null : cursor.getString(note);
                item.count = cursor.getInt(count);
                item.enabled = cursor.getInt(enabled) != 0;
                item.visible = cursor.getInt(visible) != 0;
                item.favorite = cursor.getInt(favorite) != 0;
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same blocking flow as loadAllSnapshot: every returned row becomes a new ItemInfo, and an
     * empty result gives an empty list.
     */
    @Override
    public final ArrayList loadAll() {
        LocationShareUtils.decodeKeyedBase64("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int label = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int note = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int count = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int enabled = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int visible = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int favorite = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemInfo item = new ItemInfo();
                item.id = cursor.getInt(id);
                item.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                item.setLoc(cursor.isNull(loc) ? null : cursor.getString(loc));
                item.setTs(cursor.isNull(ts) ? null : cursor.getString(ts));
                item.setExpire(cursor.getInt(expire) != 0);
                item.label = cursor.isNull(label) ? null : cursor.getString(label);
                item.note = cursor.isNull(note) ? null : cursor.getString(note);
                item.count = cursor.getInt(count);
                item.enabled = cursor.getInt(enabled) != 0;
                item.visible = cursor.getInt(visible) != 0;
                item.favorite = cursor.getInt(favorite) != 0;
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns only the first row the query yields, or null when it yields none; any further rows
     * are ignored.
     */
    @Override
    public final ItemInfo findByKey(String str) {
        LocationShareUtils.decodeKeyedBase64("");
        // One placeholder, so the argument count is 1 and the key goes to index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 1);
        // A null key is bound as SQL NULL rather than passed to bindString.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int label = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int note = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int count = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int enabled = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int visible = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int favorite = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            ItemInfo item = null;
            // moveToFirst returns false on an empty cursor, which leaves item null as the result.
            if (cursor.moveToFirst()) {
                ItemInfo item2 = new ItemInfo();
                item2.id = cursor.getInt(id);
                item2.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                item2.setLoc(cursor.isNull(loc) ? null : cursor.getString(loc));
                item2.setTs(cursor.isNull(ts) ? null : cursor.getString(ts));
                item2.setExpire(cursor.getInt(expire) != 0);
                item2.label = cursor.isNull(label) ? null : cursor.getString(label);
                item2.note = cursor.isNull(note) ? null : cursor.getString(note);
                item2.count = cursor.getInt(count);
                item2.enabled = cursor.getInt(enabled) != 0;
                item2.visible = cursor.getInt(visible) != 0;
                item2.favorite = cursor.getInt(favorite) != 0;
                item = item2;
            }
            return item;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes the whole list in one transaction, so either all rows are stored or, if an exception
     * occurs, none are.
     */
    @Override
    public final void insertAll(List<ItemInfo> items) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds and executes the insert statement once per list element.
            this.insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates each given item by its id inside one transaction; an empty array commits a
     * transaction that changes nothing.
     */
    @Override
    public final void update(ItemInfo... items) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Binds the key before the transaction starts and executes the statement inside it. The
     * statement is released only after endTransaction, whether the delete succeeded or threw.
     */
    @Override
    public final void deleteByKey(String str) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedQuery = this.deleteShareQuery;
        // Hands out the shared statement to this caller until it is released.
        SupportSQLiteStatement statement = sharedQuery.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Hands the acquired statement back to the shared query.
            sharedQuery.release(statement);
        }
    }
}
