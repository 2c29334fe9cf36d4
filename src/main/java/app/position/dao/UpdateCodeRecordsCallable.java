/*
 * Updates the given CodeRecords through CodeRecordDaoImpl's update adapter inside one transaction
 * and returns Unit. An exception skips setTransactionSuccessful, so endTransaction rolls back
 * every record in the batch.
 */
package app.position.dao;

import app.store.CodeRecord;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class UpdateCodeRecordsCallable implements Callable {
    public final CodeRecord[] records;
    public final CodeRecordDaoImpl codeRecordDao;

    public UpdateCodeRecordsCallable(CodeRecordDaoImpl codeRecordDao, CodeRecord[] codeRecordArr) {
        this.codeRecordDao = codeRecordDao;
        this.records = codeRecordArr;
    }

    @Override
    public final Object call() {
        CodeRecordDaoImpl codeRecordDao = this.codeRecordDao;
        RoomDatabase roomDatabase = codeRecordDao.database;
        roomDatabase.beginTransaction();
        try {
            codeRecordDao.updateAdapter.handleMultiple(this.records);
            roomDatabase.setTransactionSuccessful();
            // The value is returned before endTransaction runs in the finally block, so the commit
            // happens on the way out.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
