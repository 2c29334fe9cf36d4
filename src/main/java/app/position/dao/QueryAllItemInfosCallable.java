/*
 * Runs the query behind ItemInfoDaoImpl.getAll. Room's invalidation tracker calls it to fill the
 * LiveData and calls it again after each change to the watched table. Each call opens a cursor on
 * the DAO's database, maps every row to a new ItemInfo and closes the cursor, so repeated runs
 * each produce a fresh list. The mapping must match the DAO's own read methods field for field:
 * text columns keep SQL NULL as null, the flag columns read any non-zero integer as true, and
 * count is copied as an int. The query is released only in finalize, since it serves every re-run.
 */
package app.position.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.store.ItemInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.util.LocationShareUtils;

public final class QueryAllItemInfosCallable implements Callable {
    public final RoomSQLiteQuery roomQuery;
    public final ItemInfoDaoImpl shareDao;

    public QueryAllItemInfosCallable(ItemInfoDaoImpl shareDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.shareDao = shareDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // the cursor must be closed in the finally block.
        Cursor cursor = DBUtil.query(this.shareDao.database, this.roomQuery, false, null);
        try {
            // Column indexes are resolved once per run; a missing column throws before any row is
            // read.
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
            // Presized to the row count; an empty table gives an empty list, which the LiveData
            // then carries.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemInfo shareItem = new ItemInfo();
                shareItem.id = cursor.getInt(id);
                shareItem.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                shareItem.setLoc(cursor.isNull(loc) ? null : cursor.getString(loc));
                shareItem.setTs(cursor.isNull(ts) ? null : cursor.getString(ts));
                shareItem.setExpire(cursor.getInt(expire) != 0);
                shareItem.label = cursor.isNull(label) ? null : cursor.getString(label);
                shareItem.note = cursor.isNull(note) ? null : cursor.getString(note);
                shareItem.count = cursor.getInt(count);
                shareItem.enabled = cursor.getInt(enabled) != 0;
                shareItem.visible = cursor.getInt(visible) != 0;
                shareItem.favorite = cursor.getInt(favorite) != 0;
                arrayList.add(shareItem);
            }
            return arrayList;
        } finally {
            // The query is not released here, because later invalidations run it again.
            cursor.close();
        }
    }

    /**
     * Releases the shared query back to Room's pool once the callable is garbage-collected and
     * cannot run again.
     */
    @Override
    public final void finalize() {
        this.roomQuery.release();
    }
}
