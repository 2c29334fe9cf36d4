/*
 * Wraps one Room shared SQL statement bound to the given database and reused across calls.
 */
package app.position.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import app.util.x_2;

public final class DeletePositionQuery extends SharedSQLiteStatement {
    public DeletePositionQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        x_2.i("");
        return x_2.i("");
    }
}
