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
    public final LocationViewModel repository;
    public final String key;
    public final String value;
    public int label;

    public SaveRecordCoroutine(LocationViewModel repository, String key, String value, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveRecordCoroutine(this.repository, this.key, this.value, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            SaveRecordInnerCoroutine saveRecordInnerCoroutine = new SaveRecordInnerCoroutine(this.repository, this.key, this.value, null);
            this.label = 1;
            // Runs the database update on the background dispatcher.
            if (BuildersKt.withContext(ioDispatcher, saveRecordInnerCoroutine, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
        }
        return Unit.INSTANCE;
    }

    public static final class SaveRecordInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final LocationViewModel repository;
        public final String key;
        public final String value;

        public SaveRecordInnerCoroutine(LocationViewModel repository, String key, String value, Continuation completion) {
            super(2, completion);
            this.repository = repository;
            this.key = key;
            this.value = value;
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            return new SaveRecordInnerCoroutine(this.repository, this.key, this.value, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SaveRecordInnerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            ItemInfoDao shareDao = this.repository.repository.dao;
            ItemInfo findByKey = shareDao.findByKey(this.key);
            findByKey.note = this.value;
            shareDao.update(findByKey);
            return Unit.INSTANCE;
        }
    }
}
