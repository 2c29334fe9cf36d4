package app.position.dao;

import android.database.Cursor;

import androidx.compose.ui.platform.g1_2;

import app.store.CodeRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import v3.a0_2;

import app.util.x_2;

public final class QueryAllPositionsCallable implements Callable {
    public final a0_2 roomQuery;
    public final PositionDao positionDao;

    public QueryAllPositionsCallable(PositionDao positionDao, a0_2 roomSQLiteQuery) {
        this.positionDao = positionDao;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor query = x_2.x(this.positionDao.database, this.roomQuery);
        try {
            int columnIndexOrThrow = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow2 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow3 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow4 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow5 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow6 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow7 = g1_2.o(query, x_2.i(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                CodeRecord codeRecord = new CodeRecord();
                codeRecord.id = query.getInt(columnIndexOrThrow);
                codeRecord.setCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                codeRecord.loc = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                codeRecord.ts = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                codeRecord.expire = query.getInt(columnIndexOrThrow5) != 0;
                codeRecord.flagB = query.getInt(columnIndexOrThrow6) != 0;
                codeRecord.count = query.getInt(columnIndexOrThrow7);
                arrayList.add(codeRecord);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.roomQuery.e();
    }
}
