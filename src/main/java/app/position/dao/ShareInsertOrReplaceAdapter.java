package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.store.ItemInfo;

import app.util.x_2;

public final class ShareInsertOrReplaceAdapter extends v3.h_2 {
    public ShareInsertOrReplaceAdapter(AppDatabase shareDatabase) {
        super(shareDatabase);
    }

    @Override
    public final String b() {
        return x_2.i("wb+nosiuj73FiKK0tMbGgcPR19vR3cfU1InCs8eIwefO2NKBoIuknszS0sXZyY+rk6eN0tHj1cLX1NTgzI+ggbOVz+Lc1cbF2dXf0cOLopKrm8PG7NnY4NjIga+Fs57Byd3O19rTscLhzs+OsIignsXV1sXV0NjlzI+ggbOVz9Hi1NDkxZSvgaKXxdPg48jP6NLe3NOInpKkoNLP0t/O2NXSxNXd2N3Ok6WBsZHU1srWztTg2tTG1d3Y3c6TpYGxhcu6prWwhdLh2MfBlKaPrQ==");
    }

    @Override
    public final void d(z3.f_2 supportSQLiteStatement, Object obj) {
        ItemInfo shareItem = (ItemInfo) obj;
        supportSQLiteStatement.m(1, shareItem.id);
        if (shareItem.getCode() == null) {
            supportSQLiteStatement.Y(2);
        } else {
            supportSQLiteStatement.i(2, shareItem.getCode());
        }
        if (shareItem.getLoc() == null) {
            supportSQLiteStatement.Y(3);
        } else {
            supportSQLiteStatement.i(3, shareItem.getLoc());
        }
        if (shareItem.getTs() == null) {
            supportSQLiteStatement.Y(4);
        } else {
            supportSQLiteStatement.i(4, shareItem.getTs());
        }
        supportSQLiteStatement.m(5, shareItem.isExpire() ? 1 : 0);
        String str = shareItem.label;
        if (str == null) {
            supportSQLiteStatement.Y(6);
        } else {
            supportSQLiteStatement.i(6, str);
        }
        String str2 = shareItem.note;
        if (str2 == null) {
            supportSQLiteStatement.Y(7);
        } else {
            supportSQLiteStatement.i(7, str2);
        }
        supportSQLiteStatement.m(8, shareItem.count);
        supportSQLiteStatement.m(9, shareItem.enabled ? 1 : 0);
        supportSQLiteStatement.m(10, shareItem.visible ? 1 : 0);
        supportSQLiteStatement.m(11, shareItem.favorite ? 1 : 0);
        supportSQLiteStatement.m(12, shareItem.id);
    }
}
