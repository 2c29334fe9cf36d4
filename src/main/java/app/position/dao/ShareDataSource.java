package app.position.dao;

import java.util.ArrayList;
import java.util.List;

import app.store.CodeRecord;

import async.ResultCallback;

import db.QueryHandle;

import tasks.PendingCall;

public interface ShareDataSource {
    Object findByName(String str, ResultCallback<? super CodeRecord> callback);

    void deleteByName(String str);

    void insertAll(List<? extends CodeRecord> list);

    Object insert(CodeRecord[] records, PendingCall call);

    ArrayList listAll();

    QueryHandle getAll();
}
