/*
 * Tells Room how to insert one EventRecord: createQuery supplies the statement text, and bind
 * fills its seventeen positional parameters in the same column order EventDaoImpl.getAll reads
 * back. EventDaoImpl.insert runs it for a single record inside a transaction.
 */
package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.util.LocationShareUtils;

import androidx.room.EntityInsertionAdapter;

import model.EventRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventInsertAdapter extends EntityInsertionAdapter {
    public EventInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        EventRecord share = (EventRecord) obj;
        // Positions are fixed, with the id at 1 and column n at position n for 2 to 17; changing
        // this order without changing the statement would put values into the wrong columns.
        statement.bindLong(1, share.id);
        // A null text column binds SQL NULL rather than an empty string, and getAll turns that
        // NULL back into a null setter argument.
        if (share.getColumn2() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, share.getColumn2());
        }
        if (share.getColumn3() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, share.getColumn3());
        }
        if (share.getColumn4() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, share.getColumn4());
        }
        // Columns 5 and 16 are the only numeric ones and are bound without a null check; every
        // other column is text.
        statement.bindLong(5, share.getColumn5());
        if (share.getColumn6() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, share.getColumn6());
        }
        if (share.getColumn7() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, share.getColumn7());
        }
        if (share.getColumn8() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, share.getColumn8());
        }
        if (share.getColumn9() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, share.getColumn9());
        }
        if (share.getColumn10() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, share.getColumn10());
        }
        if (share.getColumn11() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, share.getColumn11());
        }
        if (share.getColumn12() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, share.getColumn12());
        }
        if (share.getColumn13() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, share.getColumn13());
        }
        if (share.getColumn14() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, share.getColumn14());
        }
        if (share.getColumn15() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, share.getColumn15());
        }
        // The int value widens to a long for bindLong, and getAll reads it back with getInt.
        statement.bindLong(16, share.getColumn16());
        if (share.getColumn17() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, share.getColumn17());
        }
    }

    @Override
    public final String createQuery() {
        // Room compiles this text into the statement bind fills, so it must hold exactly seventeen
        // placeholders in bind's order.
        return LocationShareUtils.decodeKeyedBase64("");
    }
}
