/*
 * Implements CodeRecordDao over a RoomDatabase. Writes go through two entity adapters and one
 * shared delete statement built in the constructor; blocking calls first assert they are not
 * inside a suspending transaction and wrap changes in beginTransaction, setTransactionSuccessful
 * and endTransaction, so a throw rolls the call back. Reads acquire a pooled RoomSQLiteQuery, map
 * each cursor row onto a new CodeRecord by column-name lookup, and close the cursor and release
 * the query in finally. findByName and insert hand their work to CoroutinesRoom with the caller's
 * Continuation, and getAll returns LiveData that reruns its query when the invalidation tracker
 * reports a change.
 */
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
    /**
     * Binds all seven CodeRecord columns for insertAll.
     */
    public final CodeRecordInsertAdapter insertAdapter;
    public final CodeRecordUpdateAdapter updateAdapter;
    /**
     * One compiled delete statement, lent out by acquire and handed back by release on each
     * deleteByName call.
     */
    public final DeletePositionQuery deletePositionQuery;

    /**
     * All adapters are built on the same database, so their statements join its transactions.
     */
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
        // Room rejects this blocking call when the current thread holds a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The whole list goes in one transaction: if any row throws, setTransactionSuccessful
            // is skipped and endTransaction rolls every earlier row back too. An empty list
            // commits an empty transaction.
            this.insertAdapter.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList listAll() {
        x_2.i("");
        // Acquired with zero argument slots, so nothing is bound before running it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // maybeCopy is false, so the cursor is read directly on this thread rather than copied
        // into memory first.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Columns are found by name, so the select's column order does not matter; a missing
            // name throws IllegalArgumentException before any row is read, and the finally still
            // closes the cursor.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int code = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int loc = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int ts = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int expire = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int isNew = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int tone = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            // Sized from the row count; an empty result returns an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CodeRecord codeRecord = new CodeRecord();
                codeRecord.id = cursor.getInt(id);
                // A NULL text column becomes Java null rather than an empty string.
                codeRecord.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                codeRecord.loc = cursor.isNull(loc) ? null : cursor.getString(loc);
                codeRecord.ts = cursor.isNull(ts) ? null : cursor.getString(ts);
                // Flags are stored as integers and any non-zero value reads as true, e.g. 0 gives
                // false and both 1 and 2 give true.
                codeRecord.expire = cursor.getInt(expire) != 0;
                codeRecord.isNew = cursor.getInt(isNew) != 0;
                codeRecord.tone = cursor.getInt(tone);
                arrayList.add(codeRecord);
            }
            return arrayList;
        } finally {
            // Both run even when mapping throws; release hands the query back to Room's pool, so
            // it must not be touched afterwards.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveData getAll() {
        x_2.i("");
        // The query is not released here: QueryAllCodeRecordsCallable receives it and runs it each
        // time the LiveData recomputes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 0);
        // The String array names the tables whose changes make Room rerun the callable; Room
        // computes this LiveData only while it has active observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{LocationShareUtils.decodeKeyedBase64("")}, new QueryAllCodeRecordsCallable(this, query));
    }

    @Override
    public final Object findByName(String str, Continuation<? super CodeRecord> continuation) {
        x_2.i("");
        // One argument slot, filled from the name below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 1);
        // A null name binds SQL NULL instead of throwing.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // Runs the lookup and returns at most one record, or null, which CoroutinesRoom passes
        // back through the continuation.
        final class FindByNameCallable implements Callable<CodeRecord> {
            @Override
            public final CodeRecord call() {
                RoomDatabase roomDatabase = CodeRecordDaoImpl.this.database;
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
                    int code = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
                    int loc = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
                    int ts = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
                    int expire = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
                    int isNew = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
                    int tone = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
                    CodeRecord codeRecord = null;
                    // Only the first row is mapped; any further matching rows are ignored.
                    if (cursor.moveToFirst()) {
                        CodeRecord record = new CodeRecord();
                        record.id = cursor.getInt(id);
                        record.setCode(cursor.isNull(code) ? null : cursor.getString(code));
                        record.loc = cursor.isNull(loc) ? null : cursor.getString(loc);
                        record.ts = cursor.isNull(ts) ? null : cursor.getString(ts);
                        record.expire = cursor.getInt(expire) != 0;
                        record.isNew = cursor.getInt(isNew) != 0;
                        record.tone = cursor.getInt(tone);
                        codeRecord = record;
                    }
                    // Stays null when the cursor has no rows.
                    return codeRecord;
                } finally {
                    cursor.close();
                    // The query is released inside call, so this callable must run only once.
                    query.release();
                }
            }
        }
        FindByNameCallable callable = new FindByNameCallable();
        RoomDatabase roomDatabase = this.database;
        // inTransaction is false here; the returned Object is either the record itself or Kotlin's
        // suspension marker, in which case the result arrives later through the continuation.
        return CoroutinesRoom.execute(roomDatabase, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final void deleteByName(String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        DeletePositionQuery deletePositionQuery = this.deletePositionQuery;
        // Borrows the shared compiled statement; the release in finally hands it back so later
        // calls can reuse it.
        SupportSQLiteStatement acquire = deletePositionQuery.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Arguments are bound before the transaction opens; the delete runs inside it, so a throw
        // skips setTransactionSuccessful and rolls back.
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // The statement is released after endTransaction, on success and on failure alike.
            deletePositionQuery.release(acquire);
        }
    }

    @Override
    public final Object insert(CodeRecord[] codeRecordArr, Continuation<? super Unit> continuation) {
        UpdateCodeRecordsCallable callable = new UpdateCodeRecordsCallable(this, codeRecordArr);
        RoomDatabase roomDatabase = this.database;
        // inTransaction is true, so CoroutinesRoom runs the callable inside a transaction and
        // either all records change or none do; the return value follows the same suspension rule
        // as findByName.
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }
}
