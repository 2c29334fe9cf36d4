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
        Cursor cursor = DBUtil.query(this.shareDao.database, this.roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, LocationShareUtils.decodeKeyedBase64(""));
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
        this.roomQuery.release();
    }
}
