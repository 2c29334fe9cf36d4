package com.jalravia.locate.share.position.shares.data;

import app.position.dao.ShareDao;
import app.position.dao.ShareDao2;
import app.position.dao.ShareDataSource;

import v3.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {
    public abstract ShareDao getEventDao();

    public abstract ShareDataSource getLocationDao();

    public abstract ShareDao2 getShareDao();
}
