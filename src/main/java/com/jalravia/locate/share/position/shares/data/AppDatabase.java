/*
 * Declares the Room database with three DAO getters; the concrete class that Room generates builds
 * and caches each DAO.
 */
package com.jalravia.locate.share.position.shares.data;

import app.position.dao.EventDao;
import app.position.dao.ItemInfoDao;
import app.position.dao.CodeRecordDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract EventDao getEventDao();

    public abstract CodeRecordDao getCodeRecordDao();

    public abstract ItemInfoDao getShareDao();
}
