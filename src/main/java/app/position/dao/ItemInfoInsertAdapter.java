/*
 * Gives Room's EntityInsertionAdapter the insert statement text and fills its placeholders from an
 * ItemInfo. ItemInfoDaoImpl.insertAll calls insert, which binds and executes once for each list
 * element. The eleven bind indices, in the order id, code, loc, ts, expire, label, note, count,
 * enabled, visible, favorite, must line up with the statement's placeholders.
 */
package app.position.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.store.ItemInfo;

import app.util.x_2;

public final class ItemInfoInsertAdapter extends EntityInsertionAdapter {
    public ItemInfoInsertAdapter(AppDatabase shareDatabase) {
        super(shareDatabase);
    }

    @Override
    public final String createQuery() {
        return x_2.i("tb22psa9j73FiLO3tcCzpKiLrsDAvoPB2tvY0+HM1NKFnNLWzM/FnszS0sXZyZvO39fE09nd4c/Dl8Xm1dzItOjK3N7TlMHX3eTb08jLkdLS4czG4s29z+DNwZ7F1dbF1dDY5cybw8Tj1d7g05TB09no18/X1NTgzJvDz+Pd2NTcy8LmzuPgwY/Lydvf0tLP4s7S4tzXz9KOlMiir8CqxYyX0dbg1djUm6eNkpWdnqCPqpGxmK6PoKCom62fp42xkbOb");
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Room hands entities in as Object, so anything other than an ItemInfo throws
        // ClassCastException here.
        ItemInfo shareItem = (ItemInfo) obj;
        // Indices are SQLite's 1-based placeholder positions.
        supportSQLiteStatement.bindLong(1, shareItem.id);
        // Null strings are bound as SQL NULL rather than passed to bindString.
        if (shareItem.getCode() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, shareItem.getCode());
        }
        if (shareItem.getLoc() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, shareItem.getLoc());
        }
        if (shareItem.getTs() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, shareItem.getTs());
        }
        // Flags are stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(5, shareItem.isExpire() ? 1 : 0);
        String str = shareItem.label;
        if (str == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str);
        }
        String str2 = shareItem.note;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str2);
        }
        supportSQLiteStatement.bindLong(8, shareItem.count);
        supportSQLiteStatement.bindLong(9, shareItem.enabled ? 1 : 0);
        supportSQLiteStatement.bindLong(10, shareItem.visible ? 1 : 0);
        supportSQLiteStatement.bindLong(11, shareItem.favorite ? 1 : 0);
    }
}
