/*
 * Tells Room how to update one CodeRecord: createQuery supplies the statement text, and bind fills
 * eight positional parameters, the first seven being the record's column values and the eighth its
 * id again.
 */
package app.position.dao;

import app.store.CodeRecord;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.x_2;

public final class CodeRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CodeRecordUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The returned text must contain exactly eight placeholders, in the order bind fills them.
        return x_2.i("wb+nosiuj73FiKK0tMbGgcPM2ubU3tXK7s7PjsattZLF6dvFw4uikqubw8TjzdTOk6WBsZHUwMLQ0MWSqY+ijdTd2NvYu9XT0uTSgaCLpJ7M08zU19jd3NjL1dvU4tKBoIuknszQ2NXc2OHX7cnV29Ti0oGgi6SezNLSzePbz46wiKCSvLy3s6iLxefV08OBsYmu");
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        CodeRecord codeRecord = (CodeRecord) obj;
        // Positions 1 to 7 use the same order and null handling as the insert adapter, so one
        // CodeRecord binds identically in both.
        supportSQLiteStatement.bindLong(1, codeRecord.id);
        if (codeRecord.getCode() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, codeRecord.getCode());
        }
        String str = codeRecord.loc;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        String str2 = codeRecord.ts;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        supportSQLiteStatement.bindLong(5, codeRecord.expire ? 1L : 0L);
        supportSQLiteStatement.bindLong(6, codeRecord.isNew ? 1L : 0L);
        supportSQLiteStatement.bindLong(7, codeRecord.tone);
        // The id is bound a second time as the last parameter; for a record with id 5, positions 1
        // and 8 both receive 5.
        supportSQLiteStatement.bindLong(8, codeRecord.id);
    }
}
