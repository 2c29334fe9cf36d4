/*
 * Saves a new note for the item whose key is code, as a two-step coroutine. The outer
 * SuspendLambda switches to Dispatchers.IO with withContext and waits there for the inner one. The
 * inner one loads the item through the repository's DAO, replaces its note with name, and writes
 * it back. The label field records where the outer body resumes after suspending.
 */
package app.location3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.position.dao.ItemInfoDao;

import app.store.ItemInfo;

import app.util.LocationShareUtils;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel viewModel;
    public final String code;
    public final String name;
    /**
     * The label is 0 before the first run and 1 after the body suspends in withContext; any other
     * value throws IllegalStateException.
     */
    public int label;

    public SaveRecordCoroutine(LocationViewModel viewModel, String code, String name, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.code = code;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveRecordCoroutine(this.viewModel, this.code, this.name, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This creates a fresh copy and starts it with Unit as the first result, so the caller's
        // instance is never run itself.
        return ((SaveRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            // throwOnFailure rethrows the exception if the result passed in is a failure.
            ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            SaveRecordInnerCoroutine saveRecordInnerCoroutine = new SaveRecordInnerCoroutine(this.viewModel, this.code, this.name, null);
            // The label is set before the call, so a later resume goes to the label 1 branch.
            this.label = 1;
            // Runs the database update on the background dispatcher.
            if (BuildersKt.withContext(ioDispatcher, saveRecordInnerCoroutine, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // On resume this rethrows a failure from the inner block; otherwise the body finishes
            // with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
        }
        return Unit.INSTANCE;
    }

    /**
     * The inner body has no suspension point, so it runs straight through without a label.
     */
    public static final class SaveRecordInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final LocationViewModel viewModel;
        public final String code;
        public final String name;

        public SaveRecordInnerCoroutine(LocationViewModel viewModel, String code, String name, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.code = code;
            this.name = name;
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            return new SaveRecordInnerCoroutine(this.viewModel, this.code, this.name, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SaveRecordInnerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            ItemInfoDao shareDao = this.viewModel.repository.dao;
            // The whole entity is loaded, only its note is replaced, and it is written back, so
            // other fields keep the values that were read.
            ItemInfo findByKey = shareDao.findByKey(this.code);
            findByKey.note = this.name;
            shareDao.update(findByKey);
            return Unit.INSTANCE;
        }
    }
}
