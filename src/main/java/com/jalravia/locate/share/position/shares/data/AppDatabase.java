package com.jalravia.locate.share.position.shares.data;

import app.position.dao.ShareDao;
import app.position.dao.ShareDao2;
import app.position.dao.ShareDataSource;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ShareDao getEventDao();

    public abstract ShareDataSource getLocationDao();

    public abstract ShareDao2 getShareDao();
}
