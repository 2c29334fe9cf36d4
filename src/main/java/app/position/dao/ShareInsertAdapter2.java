package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.store.ItemInfo;

import app.util.x_2;

public final class ShareInsertAdapter2 extends v3.i_2 {
    public ShareInsertAdapter2(AppDatabase shareDatabase) {
        super(shareDatabase);
    }

    @Override
    public final String b() {
        return x_2.i("tb22psa9j73FiLO3tcCzpKiLrsDAvoPB2tvY0+HM1NKFnNLWzM/FnszS0sXZyZvO39fE09nd4c/Dl8Xm1dzItOjK3N7TlMHX3eTb08jLkdLS4czG4s29z+DNwZ7F1dbF1dDY5cybw8Tj1d7g05TB09no18/X1NTgzJvDz+Pd2NTcy8LmzuPgwY/Lydvf0tLP4s7S4tzXz9KOlMiir8CqxYyX0dbg1djUm6eNkpWdnqCPqpGxmK6PoKCom62fp42xkbOb");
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
    }
}
