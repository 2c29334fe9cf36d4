package app.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The shrinker's name for {@link LocationShareUtils}: {@code i} is decodeKeyedBase64, {@code x} is query. */
public final class x_2 {
    public static String i(String s) {
        return LocationShareUtils.decodeKeyedBase64(s);
    }

    public static Cursor x(RoomDatabase db, SupportSQLiteQuery query) {
        return LocationShareUtils.query(db, query);
    }
}
