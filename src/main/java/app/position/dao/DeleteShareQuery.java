package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import androidx.room.SharedSQLiteStatement;

import app.util.LocationShareUtils;

public final class DeleteShareQuery extends SharedSQLiteStatement {
    public DeleteShareQuery(AppDatabase shareDatabase) {
        super(shareDatabase);
    }

    @Override
    public final String createQuery() {
        LocationShareUtils.decodeKeyedBase64("");
        return LocationShareUtils.decodeKeyedBase64("");
    }
}
