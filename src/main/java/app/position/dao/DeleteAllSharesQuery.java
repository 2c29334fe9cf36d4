/*
 * Wraps one Room shared SQL statement for an AppDatabase, which super accepts as a RoomDatabase,
 * so callers reuse one compiled statement.
 */
package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import androidx.room.SharedSQLiteStatement;

import app.util.x_2;

public final class DeleteAllSharesQuery extends SharedSQLiteStatement {
    public DeleteAllSharesQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        x_2.i("");
        return x_2.i("");
    }
}
