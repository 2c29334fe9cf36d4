/*
 * Gives Room's EntityDeletionOrUpdateAdapter the update statement text and fills its placeholders
 * from an ItemInfo. ItemInfoDaoImpl.update calls handleMultiple, which binds and executes once per
 * item. Indices 1 to 11 carry the new values in the same order as the insert adapter, and index 12
 * carries the id again to pick the row. A change to the columns must therefore keep both adapters
 * and the statement text aligned.
 */
package app.position.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.store.ItemInfo;

import app.util.x_2;

public final class ItemInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ItemInfoUpdateAdapter(AppDatabase shareDatabase) {
        super(shareDatabase);
    }

    @Override
    public final String createQuery() {
        return x_2.i("wb+nosiuj73FiKK0tMbGgcPR19vR3cfU1InCs8eIwefO2NKBoIuknszS0sXZyY+rk6eN0tHj1cLX1NTgzI+ggbOVz+Lc1cbF2dXf0cOLopKrm8PG7NnY4NjIga+Fs57Byd3O19rTscLhzs+OsIignsXV1sXV0NjlzI+ggbOVz9Hi1NDkxZSvgaKXxdPg48jP6NLe3NOInpKkoNLP0t/O2NXSxNXd2N3Ok6WBsZHU1srWztTg2tTG1d3Y3c6TpYGxhcu6prWwhdLh2MfBlKaPrQ==");
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // A non-ItemInfo argument throws ClassCastException here.
        ItemInfo shareItem = (ItemInfo) obj;
        supportSQLiteStatement.bindLong(1, shareItem.id);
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
        // Flags are written as 1 for true and 0 for false, matching how the DAO reads them back.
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
        // The id is bound a second time for the statement's last placeholder, which selects the
        // row to overwrite; an item whose id matches no row changes nothing.
        supportSQLiteStatement.bindLong(12, shareItem.id);
    }
}
