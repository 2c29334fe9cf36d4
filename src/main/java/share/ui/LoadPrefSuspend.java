/*
 * Coroutine body that fills in the stored user name when it is missing. ShareLinkFragment launches
 * it in the view model's scope. It runs ReadCacheSuspend on the IO dispatcher, then writes the
 * returned holder's code into LocationPref. It works as a two-state machine: state 0 starts the IO
 * call, and state 1 resumes with its result.
 */
package share.ui;

import kotlin.ResultKt;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

import app.store.CodeHolder;
import app.util.LocationShareUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadPrefSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * 状态
     */
    public int state;
    
    /**
     * Share视图模型
     */
    public final ShareViewModel viewModel;
    
    /**
     * 构造方法
     */
    public LoadPrefSuspend(ShareViewModel viewModel, Continuation<? super LoadPrefSuspend> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
    
    /**
     * 处理结果
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.state;
        String code = null;
        ShareViewModel viewModel = this.viewModel;
        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 exist; any other value that reaches here is rejected.
                throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
            }
            
            // Resumed after the IO call: this rethrows if the call failed; otherwise result holds
            // its return value.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ReadCacheSuspend readCache = new ReadCacheSuspend(viewModel, null);
            // Set before withContext so that, if the call suspends, the resumed invocation takes
            // the state 1 path.
            this.state = 1;
            result = BuildersKt.withContext(dispatcher, readCache, this);
            if (result == suspended) {
                // Returns the suspension marker to the caller; the coroutine machinery calls
                // invokeSuspend again with the result once the IO call completes.
                return suspended;
            }
        }
        
        CodeHolder holder = (CodeHolder) result;
        LocationPref pref = viewModel.pref;
        // A null holder leaves code null, so the preference is set to null.
        if (holder != null) {
            code = holder.getCode();
        }

        // Index 5 of LocationPref.properties is the property handle passed along with userName.
        KProperty<Object> property = LocationPref.properties[5];
        LocationPref.userName.setValue(pref, property, code);
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadPrefSuspend(this.viewModel, (Continuation) completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a fresh instance bound to the same view model, and invokeSuspend starts it
        // at state 0.
        return ((LoadPrefSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
