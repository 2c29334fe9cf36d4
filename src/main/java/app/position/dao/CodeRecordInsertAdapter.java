/*
 * Tells Room how to write one CodeRecord: createQuery supplies the insert statement text, and bind
 * fills its seven positional parameters from a record, which insertAll in CodeRecordDaoImpl
 * repeats for each list element.
 */
package app.position.dao;

import app.store.CodeRecord;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.x_2;

public final class CodeRecordInsertAdapter extends EntityInsertionAdapter {
    public CodeRecordInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Room compiles the returned text into the statement that bind fills, so it must hold
        // exactly seven placeholders in the order bind uses.
        return x_2.i("tb22psa9j73FiLO3tcCzpKiLrsDAvoPB1d7j1uLayuzK1JKJw+DO1sybw8TjzdTOn8iv09LZ0o3D387f0cLXwuHZz5rTzMrlyOPgz8jO2dvb3cON1Mrk4tvX09vf1ebK0tnFnszS0s3j28+Xk76ivrq5xYGL2dre2NjJibOVj56clKCepKCxjaKXpJ6rmA==");
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        CodeRecord codeRecord = (CodeRecord) obj;
        // Position 1 is the id, and positions 2 to 7 carry code, loc, ts, expire, isNew and tone,
        // the same fields the DAO reads back.
        supportSQLiteStatement.bindLong(1, codeRecord.id);
        // Null text fields bind SQL NULL, which the DAO's readers turn back into null.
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
        // Booleans are stored as 1 or 0, and the readers restore them with a non-zero test.
        supportSQLiteStatement.bindLong(5, codeRecord.expire ? 1L : 0L);
        supportSQLiteStatement.bindLong(6, codeRecord.isNew ? 1L : 0L);
        supportSQLiteStatement.bindLong(7, codeRecord.tone);
    }
}
