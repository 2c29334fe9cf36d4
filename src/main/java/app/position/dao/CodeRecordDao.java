/*
 * Declares access to CodeRecord rows: blocking list, insert-all and delete calls,
 * Continuation-taking lookup and insert for coroutine callers, and an observable LiveData query.
 */
package app.position.dao;

import java.util.ArrayList;
import java.util.List;

import app.store.CodeRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

public interface CodeRecordDao {
    Object findByName(String code, Continuation<? super CodeRecord> continuation);

    void deleteByName(String code);

    void insertAll(List<? extends CodeRecord> list);

    Object insert(CodeRecord[] records, Continuation<? super Unit> continuation);

    ArrayList listAll();

    LiveData getAll();
}
