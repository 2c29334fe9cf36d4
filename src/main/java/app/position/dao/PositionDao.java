package app.position.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.compose.ui.platform.a3_2;
import androidx.compose.ui.platform.g1_2;

import app.dispatch.y1_2;
import app.dispatch.z0_2;
import app.dispatch.z_2;

import app.store.CodeRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import v3.a0_2;
import v3.d0_2;
import v3.g0_2;
import v3.i0_2;
import v3.y_2;

import app.util.x_2;

public final class PositionDao implements ShareDataSource {
    public final y_2 database;
    public final PositionInsertAdapter insertAdapter;
    public final PositionInsertOrReplaceAdapter insertOrReplaceAdapter;
    public final DeletePositionQuery deletePositionQuery;

    public PositionDao(y_2 database) {
        this.database = database;
        this.insertAdapter = new PositionInsertAdapter(database);
        this.insertOrReplaceAdapter = new PositionInsertOrReplaceAdapter(database);
        new DeleteAllPositionsQuery(database);
        this.deletePositionQuery = new DeletePositionQuery(database);
    }

    @Override
    public final void insertAll(List<? extends CodeRecord> list) {
        y_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertAdapter.e(list);
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }

    @Override
    public final ArrayList listAll() {
        x_2.i("");
        a0_2 of = a0_2.c(0, x_2.i(""));
        y_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = x_2.x(roomDatabase, of);
        try {
            int columnIndexOrThrow = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow2 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow3 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow4 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow5 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow6 = g1_2.o(query, x_2.i(""));
            int columnIndexOrThrow7 = g1_2.o(query, x_2.i(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                CodeRecord codeRecord = new CodeRecord();
                codeRecord.id = query.getInt(columnIndexOrThrow);
                codeRecord.setCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                codeRecord.loc = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                codeRecord.ts = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                codeRecord.expire = query.getInt(columnIndexOrThrow5) != 0;
                codeRecord.flagB = query.getInt(columnIndexOrThrow6) != 0;
                codeRecord.count = query.getInt(columnIndexOrThrow7);
                arrayList.add(codeRecord);
            }
            return arrayList;
        } finally {
            query.close();
            of.e();
        }
    }

    @Override
    public final d0_2 getAll() {
        x_2.i("");
        final a0_2 of = a0_2.c(0, x_2.i(""));
        return this.database.e.b(new String[]{x_2.i("")}, new QueryAllPositionsCallable(this, of));
    }

    @Override
    public final Object findByName(String str, qh.d_2<? super CodeRecord> continuation) {
        x_2.i("");
        final a0_2 of = a0_2.c(1, x_2.i(""));
        if (str == null) {
            of.Y(1);
        } else {
            of.i(1, str);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final class FindByNameCallable implements Callable<CodeRecord> {
            @Override
            public final CodeRecord call() {
                y_2 roomDatabase = PositionDao.this.database;
                a0_2 roomSQLiteQuery = of;
                Cursor queryCursor = x_2.x(roomDatabase, roomSQLiteQuery);
                try {
                    int columnIndexOrThrow = g1_2.o(queryCursor, x_2.i(""));
                    int columnIndexOrThrow2 = g1_2.o(queryCursor, x_2.i(""));
                    int columnIndexOrThrow3 = g1_2.o(queryCursor, x_2.i(""));
                    int columnIndexOrThrow4 = g1_2.o(queryCursor, x_2.i(""));
                    int columnIndexOrThrow5 = g1_2.o(queryCursor, x_2.i(""));
                    int columnIndexOrThrow6 = g1_2.o(queryCursor, x_2.i(""));
                    int columnIndexOrThrow7 = g1_2.o(queryCursor, x_2.i(""));
                    CodeRecord codeRecord = null;
                    if (queryCursor.moveToFirst()) {
                        CodeRecord codeRecord2 = new CodeRecord();
                        codeRecord2.id = queryCursor.getInt(columnIndexOrThrow);
                        codeRecord2.setCode(queryCursor.isNull(columnIndexOrThrow2) ? null : queryCursor.getString(columnIndexOrThrow2));
                        codeRecord2.loc = queryCursor.isNull(columnIndexOrThrow3) ? null : queryCursor.getString(columnIndexOrThrow3);
                        codeRecord2.ts = queryCursor.isNull(columnIndexOrThrow4) ? null : queryCursor.getString(columnIndexOrThrow4);
                        codeRecord2.expire = queryCursor.getInt(columnIndexOrThrow5) != 0;
                        codeRecord2.flagB = queryCursor.getInt(columnIndexOrThrow6) != 0;
                        codeRecord2.count = queryCursor.getInt(columnIndexOrThrow7);
                        codeRecord = codeRecord2;
                    }
                    return codeRecord;
                } finally {
                    queryCursor.close();
                    roomSQLiteQuery.e();
                }
            }
        }
        FindByNameCallable callable = new FindByNameCallable();
        y_2 roomDatabase = this.database;
        Object result;
        if (roomDatabase.m() && roomDatabase.j()) {
            result = callable.call();
        } else {
            g0_2 transactionElement = continuation.getContext().a(g0_2.s);
            Map<String, Object> backingFields = roomDatabase.k;
            Object dispatcher = backingFields.get("QueryDispatcher");
            if (dispatcher == null) {
                Executor queryExecutor = roomDatabase.b;
                if (queryExecutor == null) {
                    yh.j_2.m("internalQueryExecutor");
                    throw null;
                }
                dispatcher = b5.c_2.t(queryExecutor);
                backingFields.put("QueryDispatcher", dispatcher);
            }
            z_2 queryDispatcher = (z_2) dispatcher;
            gi.j_2<Object> cancellable = new gi.j_2<>(1, a3_2.f(continuation));
            cancellable.s();
            y1_2 job = f.b_2.x(z0_2.s, queryDispatcher, 0, new v3.e_2((Callable) callable, cancellable, null), 2);
            cancellable.t(new v3.d_2(cancellationSignal, job));
            result = cancellable.r();
        }
        return result;
    }

    @Override
    public final void deleteByName(String str) {
        y_2 roomDatabase = this.database;
        roomDatabase.b();
        DeletePositionQuery deletePositionQuery = this.deletePositionQuery;
        z3.f_2 acquire = deletePositionQuery.a();
        if (str == null) {
            acquire.Y(1);
        } else {
            acquire.i(1, str);
        }
        roomDatabase.c();
        try {
            acquire.u();
            roomDatabase.o();
        } finally {
            roomDatabase.k();
            deletePositionQuery.c(acquire);
        }
    }

    @Override
    public final Object insert(CodeRecord[] codeRecordArr, sh.c_2 continuation) {
        InsertPositionsCallable callable = new InsertPositionsCallable(this, codeRecordArr);
        y_2 roomDatabase = this.database;
        Object result;
        if (roomDatabase.m() && roomDatabase.j()) {
            result = callable.call();
        } else {
            g0_2 transactionElement = continuation.getContext().a(g0_2.s);
            Map<String, Object> backingFields = roomDatabase.k;
            Object dispatcher = backingFields.get("TransactionDispatcher");
            if (dispatcher == null) {
                i0_2 transactionExecutor = roomDatabase.c;
                if (transactionExecutor == null) {
                    yh.j_2.m("internalTransactionExecutor");
                    throw null;
                }
                dispatcher = b5.c_2.t(transactionExecutor);
                backingFields.put("TransactionDispatcher", dispatcher);
            }
            result = f.b_2.H(continuation, (z_2) dispatcher, new v3.c_2((Callable) callable, null));
        }
        return result;
    }
}
