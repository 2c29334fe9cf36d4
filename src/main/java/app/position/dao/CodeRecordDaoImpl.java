package app.position.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.store.CodeRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.util.x_2;
import app.util.LocationShareUtils;

public final class CodeRecordDaoImpl implements CodeRecordDao {
    public final RoomDatabase database;
    public final CodeRecordInsertAdapter insertAdapter;
    public final CodeRecordUpdateAdapter updateAdapter;
    public final DeletePositionQuery deletePositionQuery;

    public CodeRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CodeRecordInsertAdapter(database);
        this.updateAdapter = new CodeRecordUpdateAdapter(database);
        new DeleteAllPositionsQuery(database);
        this.deletePositionQuery = new DeletePositionQuery(database);
    }

    @Override
    public final void insertAll(List<? extends CodeRecord> list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList listAll() {
        x_2.i("");
        RoomSQLiteQuery of = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, of, false, null);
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
            of.release();
        }
    }

    @Override
    public final LiveData getAll() {
        x_2.i("");
        final RoomSQLiteQuery of = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{LocationShareUtils.decodeKeyedBase64("")}, new QueryAllCodeRecordsCallable(this, of));
    }

    @Override
    public final Object findByName(String str, Continuation<? super CodeRecord> continuation) {
        x_2.i("");
        final RoomSQLiteQuery of = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 1);
        if (str == null) {
            of.bindNull(1);
        } else {
            of.bindString(1, str);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final class FindByNameCallable implements Callable<CodeRecord> {
            @Override
            public final CodeRecord call() {
                RoomDatabase roomDatabase = CodeRecordDaoImpl.this.database;
                RoomSQLiteQuery roomSQLiteQuery = of;
                Cursor queryCursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryCursor, LocationShareUtils.decodeKeyedBase64(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryCursor, LocationShareUtils.decodeKeyedBase64(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryCursor, LocationShareUtils.decodeKeyedBase64(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryCursor, LocationShareUtils.decodeKeyedBase64(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryCursor, LocationShareUtils.decodeKeyedBase64(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryCursor, LocationShareUtils.decodeKeyedBase64(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryCursor, LocationShareUtils.decodeKeyedBase64(""));
                    CodeRecord codeRecord = null;
                    if (queryCursor.moveToFirst()) {
                        CodeRecord codeRecord2 = new CodeRecord();
                        codeRecord2.id = queryCursor.getInt(columnIndexOrThrow);
                        codeRecord2.setCode(queryCursor.isNull(columnIndexOrThrow2) ? null : queryCursor.getString(columnIndexOrThrow2));
                        codeRecord2.loc = queryCursor.isNull(columnIndexOrThrow3) ? null : queryCursor.getString(columnIndexOrThrow3);
                        codeRecord2.ts = queryCursor.isNull(columnIndexOrThrow4) ? null : queryCursor.getString(columnIndexOrThrow4);
                        codeRecord2.expire = queryCursor.getInt(columnIndexOrThrow5) != 0;
                        codeRecord2.isNew = queryCursor.getInt(columnIndexOrThrow6) != 0;
                        codeRecord2.tone = queryCursor.getInt(columnIndexOrThrow7);
                        codeRecord = codeRecord2;
                    }
                    return codeRecord;
                } finally {
                    queryCursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
        FindByNameCallable callable = new FindByNameCallable();
        RoomDatabase roomDatabase = this.database;
        return CoroutinesRoom.execute(roomDatabase, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final void deleteByName(String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        DeletePositionQuery deletePositionQuery = this.deletePositionQuery;
        SupportSQLiteStatement acquire = deletePositionQuery.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            deletePositionQuery.release(acquire);
        }
    }

    @Override
    public final Object insert(CodeRecord[] codeRecordArr, Continuation<? super Unit> continuation) {
        UpdateCodeRecordsCallable callable = new UpdateCodeRecordsCallable(this, codeRecordArr);
        RoomDatabase roomDatabase = this.database;
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }
}
