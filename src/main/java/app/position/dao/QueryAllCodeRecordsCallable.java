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
        Cursor query = DBUtil.query(this.codeRecordDao.database, this.roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, LocationShareUtils.decodeKeyedBase64(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                CodeRecord codeRecord = new CodeRecord();
                codeRecord.id = query.getInt(columnIndexOrThrow);
                codeRecord.setCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                codeRecord.loc = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                codeRecord.ts = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                codeRecord.expire = query.getInt(columnIndexOrThrow5) != 0;
                codeRecord.isNew = query.getInt(columnIndexOrThrow6) != 0;
                codeRecord.tone = query.getInt(columnIndexOrThrow7);
                arrayList.add(codeRecord);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.roomQuery.release();
    }
}
