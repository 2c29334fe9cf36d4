package app.position.dao;

import app.store.CodeRecord;

import v3.y_2;

import app.util.x_2;

public final class PositionInsertAdapter extends v3.i_2 {
    public PositionInsertAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return x_2.i("tb22psa9j73FiLO3tcCzpKiLrsDAvoPB1d7j1uLayuzK1JKJw+DO1sybw8TjzdTOn8iv09LZ0o3D387f0cLXwuHZz5rTzMrlyOPgz8jO2dvb3cON1Mrk4tvX09vf1ebK0tnFnszS0s3j28+Xk76ivrq5xYGL2dre2NjJibOVj56clKCepKCxjaKXpJ6rmA==");
    }

    @Override
    public final void d(z3.f_2 supportSQLiteStatement, Object obj) {
        CodeRecord codeRecord = (CodeRecord) obj;
        supportSQLiteStatement.m(1, codeRecord.id);
        if (codeRecord.getCode() == null) {
            supportSQLiteStatement.Y(2);
        } else {
            supportSQLiteStatement.i(2, codeRecord.getCode());
        }
        String str = codeRecord.loc;
        if (str == null) {
            supportSQLiteStatement.Y(3);
        } else {
            supportSQLiteStatement.i(3, str);
        }
        String str2 = codeRecord.ts;
        if (str2 == null) {
            supportSQLiteStatement.Y(4);
        } else {
            supportSQLiteStatement.i(4, str2);
        }
        supportSQLiteStatement.m(5, codeRecord.expire ? 1L : 0L);
        supportSQLiteStatement.m(6, codeRecord.flagB ? 1L : 0L);
        supportSQLiteStatement.m(7, codeRecord.count);
    }
}
