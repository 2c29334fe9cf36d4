/*
 * Implements EventDao over the app's database, and every method blocks after asserting it is not
 * inside a suspending transaction. Inserts and batch deletes go through the two adapters inside an
 * explicit transaction, so a throw on any row rolls the whole call back. getAll runs a
 * one-parameter query and maps each row by column name onto a new EventRecord through its setters,
 * while count reads the first column of the first row of a parameterless query. Each read closes
 * its cursor and releases its pooled query in finally.
 */
package app.position.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.LocationShareUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import model.EventRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventDaoImpl implements EventDao {
    public final RoomDatabase database;
    public final EventDeleteAdapter deleteAdapter;
    public final EventInsertAdapter insertAdapter;

    /**
     * Takes the concrete AppDatabase because both adapters need it, and keeps it as a RoomDatabase
     * for the transaction calls.
     */
    public EventDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EventInsertAdapter(appDatabase);
        this.deleteAdapter = new EventDeleteAdapter(appDatabase);
    }

    @Override
    public final void deleteAll(List<? extends EventRecord> list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            EventDeleteAdapter shareDeleteAdapter = this.deleteAdapter;
            // One statement is compiled once and rebound for every record, instead of one
            // statement per row.
            SupportSQLiteStatement statement = shareDeleteAdapter.acquire();
            try {
                // An empty list still opens and commits an empty transaction.
                Iterator<? extends EventRecord> it = list.iterator();
                while (it.hasNext()) {
                    // Each pass binds only that record's id before executing, so the list order
                    // decides the order of deletes.
                    shareDeleteAdapter.bind(statement, it.next());
                    statement.execute();
                }
            } finally {
                // Released even when a row throws; the throw then skips setTransactionSuccessful,
                // so deletes already run in this call roll back.
                shareDeleteAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        LocationShareUtils.decodeKeyedBase64("");
        // Acquired with one argument slot, filled on the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LocationShareUtils.decodeKeyedBase64(""), 1);
        // The single parameter is always 60; callers cannot change it.
        query.bindLong(1, 60);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // All seventeen indices are looked up before any row is read; a missing column name
            // throws IllegalArgumentException, and the finally still closes the cursor and
            // releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column2Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column3Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column4Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column5Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column6Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column7Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column8Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column9Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column10Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column11Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column12Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column13Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column14Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column15Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column16Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column17Index = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            // Sized from the row count; an empty result returns an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EventRecord share = new EventRecord();
                // The id is read as a long, unlike CodeRecord's int id.
                share.id = cursor.getLong(idIndex);
                // Each text column passes SQL NULL on as a null setter argument and any other
                // value as its string, so an empty string and NULL stay distinct.
                if (cursor.isNull(column2Index)) {
                    share.setColumn2(null);
                } else {
                    share.setColumn2(cursor.getString(column2Index));
                }
                if (cursor.isNull(column3Index)) {
                    share.setColumn3(null);
                } else {
                    share.setColumn3(cursor.getString(column3Index));
                }
                if (cursor.isNull(column4Index)) {
                    share.setColumn4(null);
                } else {
                    share.setColumn4(cursor.getString(column4Index));
                }
                // Column 5 is numeric and read with getLong, matching the bindLong the insert
                // adapter uses for it.
                share.setColumn5(cursor.getLong(column5Index));
                if (cursor.isNull(column6Index)) {
                    share.setColumn6(null);
                } else {
                    share.setColumn6(cursor.getString(column6Index));
                }
                if (cursor.isNull(column7Index)) {
                    share.setColumn7(null);
                } else {
                    share.setColumn7(cursor.getString(column7Index));
                }
                if (cursor.isNull(column8Index)) {
                    share.setColumn8(null);
                } else {
                    share.setColumn8(cursor.getString(column8Index));
                }
                if (cursor.isNull(column9Index)) {
                    share.setColumn9(null);
                } else {
                    share.setColumn9(cursor.getString(column9Index));
                }
                if (cursor.isNull(column10Index)) {
                    share.setColumn10(null);
                } else {
                    share.setColumn10(cursor.getString(column10Index));
                }
                if (cursor.isNull(column11Index)) {
                    share.setColumn11(null);
                } else {
                    share.setColumn11(cursor.getString(column11Index));
                }
                if (cursor.isNull(column12Index)) {
                    share.setColumn12(null);
                } else {
                    share.setColumn12(cursor.getString(column12Index));
                }
                if (cursor.isNull(column13Index)) {
                    share.setColumn13(null);
                } else {
                    share.setColumn13(cursor.getString(column13Index));
                }
                if (cursor.isNull(column14Index)) {
                    share.setColumn14(null);
                } else {
                    share.setColumn14(cursor.getString(column14Index));
                }
                if (cursor.isNull(column15Index)) {
                    share.setColumn15(null);
                } else {
                    share.setColumn15(cursor.getString(column15Index));
                }
                // Column 16 is read with getInt; the insert adapter writes it with bindLong, so
                // values outside int range would not round-trip.
                share.setColumn16(cursor.getInt(column16Index));
                if (cursor.isNull(column17Index)) {
                    share.setColumn17(null);
                } else {
                    share.setColumn17(cursor.getString(column17Index));
                }
                arrayList.add(share);
            }
            return arrayList;
        } finally {
            cursor.close();
            // The cursor is closed first, then the query goes back to Room's pool; both happen
            // even if mapping throws.
            query.release();
        }
    }

    @Override
    public final void insert(EventRecord share) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single-row insert in its own transaction; if the adapter throws,
            // setTransactionSuccessful is skipped and the row is rolled back.
            this.insertAdapter.insert(share);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int count() {
        LocationShareUtils.decodeKeyedBase64("");
        String sql = LocationShareUtils.decodeKeyedBase64("");
        // Acquired with no argument slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Reads column 0 of the first row; an empty result gives 0 rather than throwing.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
