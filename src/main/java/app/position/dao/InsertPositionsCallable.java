package app.position.dao;

import app.store.CodeRecord;

import java.util.concurrent.Callable;

import v3.y_2;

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
        y_2 roomDatabase = positionDao.database;
        roomDatabase.c();
        try {
            positionDao.insertOrReplaceAdapter.e(this.records);
            roomDatabase.o();
            return mh.n_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
