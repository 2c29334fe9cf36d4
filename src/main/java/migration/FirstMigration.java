package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room auto-migration 1 -> 2 of shares.data.AppDatabase, returned by its getAutoMigrations. It has no
 * statements, so it only moves the version; Room's schema check after it still applies.
 */
public final class FirstMigration extends Migration {
    public FirstMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
    }
}
