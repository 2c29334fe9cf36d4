package app.position.dao;

import app.store.CodeRecord;

import v3.y_2;

import app.util.x_2;

public final class PositionInsertOrReplaceAdapter extends v3.h_2 {
    public PositionInsertOrReplaceAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return x_2.i("wb+nosiuj73FiKK0tMbGgcPM2ubU3tXK7s7PjsattZLF6dvFw4uikqubw8TjzdTOk6WBsZHUwMLQ0MWSqY+ijdTd2NvYu9XT0uTSgaCLpJ7M08zU19jd3NjL1dvU4tKBoIuknszQ2NXc2OHX7cnV29Ti0oGgi6SezNLSzePbz46wiKCSvLy3s6iLxefV08OBsYmu");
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
        supportSQLiteStatement.m(8, codeRecord.id);
    }
}
