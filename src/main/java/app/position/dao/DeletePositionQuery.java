package app.position.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import app.util.LocationShareUtils;

public final class DeletePositionQuery extends SharedSQLiteStatement {
    public DeletePositionQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        LocationShareUtils.decodeKeyedBase64("");
        return LocationShareUtils.decodeKeyedBase64("");
    }
}
