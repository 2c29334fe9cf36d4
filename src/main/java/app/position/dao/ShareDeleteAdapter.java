package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.util.LocationShareUtils;

import androidx.room.EntityDeletionOrUpdateAdapter;

import model.ShareRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShareDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ShareDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((ShareRecord) obj).id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return LocationShareUtils.decodeKeyedBase64("");
    }
}
