package app.position.dao;

import java.util.ArrayList;
import java.util.List;

import app.store.CodeRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

public interface CodeRecordDao {
    Object findByName(String str, Continuation<? super CodeRecord> callback);

    void deleteByName(String str);

    void insertAll(List<? extends CodeRecord> list);

    Object insert(CodeRecord[] records, Continuation<? super Unit> call);

    ArrayList listAll();

    LiveData getAll();
}
