package app.position.dao;

import com.jalravia.locate.share.position.shares.data.AppDatabase;

import app.util.LocationShareUtils;

import db.DeleteAdapter;

import model.ShareRecord;

import sqlite.BoundStatement;

public final class ShareDeleteAdapter extends DeleteAdapter {
    public ShareDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // db.DeleteAdapter
    public final void bind(BoundStatement statement, Object obj) {
        statement.bindLong(1, ((ShareRecord) obj).id);
    }

    @Override // db.DeleteAdapter
    public final String createQuery() {
        return LocationShareUtils.decodeKeyedBase64("");
    }
}
