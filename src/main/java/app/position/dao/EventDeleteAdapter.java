/*
 * Tells Room how to delete one EventRecord: bind puts only the record's id into the single
 * parameter of the statement createQuery returns, and EventDaoImpl.deleteAll rebinds one such
 * statement for each record.
 */
package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.util.LocationShareUtils;

import androidx.room.EntityDeletionOrUpdateAdapter;

import model.EventRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public EventDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The id is the only value bound, so the statement must have exactly one placeholder.
        statement.bindLong(1, ((EventRecord) obj).id);
    }

    @Override
    public final String createQuery() {
        return LocationShareUtils.decodeKeyedBase64("");
    }
}
