/*
 * Coroutine body that asks the location repository for a CodeHolder using default NewCodeParams.
 * LoadPrefSuspend runs it on the IO dispatcher and takes its return value as the holder.
 */
package share.ui;

import app.store.NewCodeParams;

import kotlin.ResultKt;

import app.data.CreateSender;
import kotlin.coroutines.Continuation;
import app.data.LocationRepository;
import app.store.CodeHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * 读取缓存
 */
public final class ReadCacheSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Share视图模型
     */
    public final ShareViewModel viewModel;
    
    /**
     * 构造方法
     */
    public ReadCacheSuspend(ShareViewModel viewModel, Continuation<? super ReadCacheSuspend> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
    
    /**
     * 处理结果
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // This body has no suspension point of its own, so this single pass either throws a stored
        // failure or performs the whole request.
        ResultKt.throwOnFailure(result);
        LocationRepository repository = this.viewModel.repository;
        // Fails fast with a NullPointerException if the view model's repository is null.
        repository.getClass();
        NewCodeParams requestParams = new NewCodeParams();
        CreateSender sender = new CreateSender(repository);
        // The request's return value becomes the withContext result in LoadPrefSuspend, which
        // casts it to CodeHolder.
        return repository.request(CodeHolder.class, requestParams, sender, null);
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReadCacheSuspend(this.viewModel, (Continuation) completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadCacheSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
