package app.location3;

import app.dispatch.CoroutineDispatchers;
import app.dispatch.CoroutineScope;

import app.position.dao.ShareDao2;

import app.store.ItemInfo;

import app.util.LocationShareUtils;

import com.google.android.gms.internal.ads.kb0;

import function.BinaryFunction;

import launcher.Builders;

import result.Done;

import resume.ResumeHandle;

import state.SuspendState;

import suspend.SuspendBlock;

public final class SaveRecordCoroutine extends SuspendBlock implements BinaryFunction {
    public final LocationViewModel repository;
    public final String key;
    public final String value;
    public int label;

    public SaveRecordCoroutine(LocationViewModel repository, String key, String value, ResumeHandle completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle completion) {
        return new SaveRecordCoroutine(this.repository, this.key, this.value, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecordCoroutine) create((CoroutineScope) obj, (ResumeHandle) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kb0.c(obj);
            kotlinx.coroutines.scheduling.b_2 ioDispatcher = CoroutineDispatchers.io;
            SaveRecordInnerCoroutine saveRecordInnerCoroutine = new SaveRecordInnerCoroutine(this.repository, this.key, this.value, null);
            this.label = 1;
            // Runs the database update on the background dispatcher.
            if (Builders.withContext(this, ioDispatcher, saveRecordInnerCoroutine) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            kb0.c(obj);
        } else {
            throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
        }
        return Done.INSTANCE;
    }

    public static final class SaveRecordInnerCoroutine extends SuspendBlock implements BinaryFunction {
        public final LocationViewModel repository;
        public final String key;
        public final String value;

        public SaveRecordInnerCoroutine(LocationViewModel repository, String key, String value, ResumeHandle completion) {
            super(2, completion);
            this.repository = repository;
            this.key = key;
            this.value = value;
        }

        @Override
        public final ResumeHandle create(Object obj, ResumeHandle completion) {
            return new SaveRecordInnerCoroutine(this.repository, this.key, this.value, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SaveRecordInnerCoroutine) create((CoroutineScope) obj, (ResumeHandle) obj2)).invokeSuspend(Done.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kb0.c(obj);
            ShareDao2 shareDao2 = this.repository.repository.dao;
            ItemInfo findByKey = shareDao2.findByKey(this.key);
            findByKey.loc = this.value;
            shareDao2.deleteAll(findByKey);
            return Done.INSTANCE;
        }
    }
}
