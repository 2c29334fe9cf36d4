package app.position.dao;

import android.database.Cursor;

import androidx.compose.ui.platform.g1_2;

import app.store.ItemInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import v3.a0_2;

import app.util.x_2;

public final class QueryAllSharesCallable implements Callable {
    public final a0_2 roomQuery;
    public final PositionDaoImpl positionDaoImpl;

    public QueryAllSharesCallable(PositionDaoImpl shareDaoImpl, a0_2 roomSQLiteQuery) {
        this.positionDaoImpl = shareDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = x_2.x(this.positionDaoImpl.database, this.roomQuery);
        try {
            int columnIndexOrThrow = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow2 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow3 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow4 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow5 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow6 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow7 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow8 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow9 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow10 = g1_2.o(cursor, x_2.i(""));
            int columnIndexOrThrow11 = g1_2.o(cursor, x_2.i(""));
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemInfo shareItem = new ItemInfo();
                shareItem.id = cursor.getInt(columnIndexOrThrow);
                shareItem.setCode(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                shareItem.setLoc(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                shareItem.setTs(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                shareItem.setExpire(cursor.getInt(columnIndexOrThrow5) != 0);
                shareItem.label = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                shareItem.note = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                shareItem.count = cursor.getInt(columnIndexOrThrow8);
                shareItem.enabled = cursor.getInt(columnIndexOrThrow9) != 0;
                shareItem.visible = cursor.getInt(columnIndexOrThrow10) != 0;
                shareItem.favorite = cursor.getInt(columnIndexOrThrow11) != 0;
                arrayList.add(shareItem);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.roomQuery.e();
    }
}
