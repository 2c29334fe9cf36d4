package app.position.dao;

import app.store.CodeRecord;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class InsertPositionsCallable implements Callable {
    public final CodeRecord[] records;
    public final PositionDao positionDao;

    public InsertPositionsCallable(PositionDao positionDao, CodeRecord[] codeRecordArr) {
        this.positionDao = positionDao;
        this.records = codeRecordArr;
    }

    @Override
    public final Object call() {
        PositionDao positionDao = this.positionDao;
        RoomDatabase roomDatabase = positionDao.database;
        roomDatabase.beginTransaction();
        try {
            positionDao.insertOrReplaceAdapter.handleMultiple(this.records);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
