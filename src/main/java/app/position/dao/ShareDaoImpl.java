package app.position.dao;

import android.database.Cursor;

import androidx.compose.ui.platform.g1_2;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.LocationShareUtils;

import db.LocalDatabase;
import db.SqlQuery;

import model.ShareRecord;

import sqlite.BoundStatement;

public final class ShareDaoImpl implements ShareDao {
    public final LocalDatabase database;
    public final ShareDeleteAdapter deleteAdapter;
    public final ShareInsertAdapter insertAdapter;

    public ShareDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new ShareInsertAdapter(appDatabase);
        this.deleteAdapter = new ShareDeleteAdapter(appDatabase);
    }

    @Override
    public final void deleteAll(List<? extends ShareRecord> list) {
        LocalDatabase database = this.database;
        database.checkAccess();
        database.beginTransaction();
        try {
            ShareDeleteAdapter shareDeleteAdapter = this.deleteAdapter;
            BoundStatement statement = shareDeleteAdapter.acquire();
            try {
                Iterator<? extends ShareRecord> it = list.iterator();
                while (it.hasNext()) {
                    shareDeleteAdapter.bind(statement, it.next());
                    statement.execute();
                }
            } finally {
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
        SqlQuery query = SqlQuery.acquire(1, LocationShareUtils.decodeKeyedBase64(""));
        query.bindLong(1, 60);
        LocalDatabase database = this.database;
        database.checkAccess();
        Cursor cursor = LocationShareUtils.queryCursor(database, query);
        try {
            int idIndex = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column2Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column3Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column4Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column5Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column6Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column7Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column8Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column9Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column10Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column11Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column12Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column13Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column14Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column15Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column16Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int column17Index = g1_2.o(cursor, LocationShareUtils.decodeKeyedBase64(""));
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ShareRecord share = new ShareRecord();
                share.id = cursor.getLong(idIndex);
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
            query.release();
        }
    }

    @Override
    public final void insert(ShareRecord share) {
        LocalDatabase database = this.database;
        database.checkAccess();
        database.beginTransaction();
        try {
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
        SqlQuery query = SqlQuery.acquire(0, sql);
        LocalDatabase database = this.database;
        database.checkAccess();
        Cursor cursor = LocationShareUtils.queryCursor(database, query);
        try {
            int i = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return i;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
