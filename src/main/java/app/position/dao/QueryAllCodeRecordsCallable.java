/*
 * Reads all rows of a held RoomSQLiteQuery into CodeRecord objects for CodeRecordDaoImpl, using
 * that DAO's database. Each call opens its own cursor and closes it before returning, so call can
 * run again for a fresh list. The query is kept across calls and released only in finalize. Text
 * columns keep SQL NULL as null, the two flag columns read any non-zero integer as true, and tone
 * is copied as an int.
 */
package app.position.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.store.CodeRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.util.LocationShareUtils;

public final class QueryAllCodeRecordsCallable implements Callable {
    public final RoomSQLiteQuery roomQuery;
    public final CodeRecordDaoImpl codeRecordDao;

    public QueryAllCodeRecordsCallable(CodeRecordDaoImpl codeRecordDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.codeRecordDao = codeRecordDao;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // false skips copying the cursor into memory and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.codeRecordDao.database, this.roomQuery, false, null);
        try {
            // Throws before any row is read if the result lacks one of these columns.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int isNew = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int tone = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            // Presized to the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CodeRecord codeRecord = new CodeRecord();
                codeRecord.id = cursor.getInt(id);
                codeRecord.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                codeRecord.loc = cursor.isNull(loc) ? null : cursor.getString(loc);
                codeRecord.ts = cursor.isNull(ts) ? null : cursor.getString(ts);
                codeRecord.expire = cursor.getInt(expire) != 0;
                codeRecord.isNew = cursor.getInt(isNew) != 0;
                codeRecord.tone = cursor.getInt(tone);
                arrayList.add(codeRecord);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query stays open for the next call.
            cursor.close();
        }
    }

    /**
     * Releases the held query back to Room's pool once the callable is garbage-collected, because
     * call may run many times and must not release it.
     */
    @Override
    public final void finalize() {
        this.roomQuery.release();
    }
}
