package share.ui;

import com.google.android.gms.internal.ads.kb0;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import di.g_2;

import f.b_2;

import app.dispatch.c0_2;
import app.dispatch.o0_2;

import app.store.CodeHolder;
import app.util.LocationShareUtils;

import mh.n_2;

import sh.i_2;

import xh.p;

public final class LoadPrefSuspend extends i_2 implements p {
    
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
    public LoadPrefSuspend(ShareViewModel viewModel, qh.d_2<? super LoadPrefSuspend> completion) {
        super(2, (qh.d_2) completion);
        this.viewModel = viewModel;
    }
    
    /**
     * 处理结果
     */
    @Override
    public final Object o(Object result) {
        rh.a_2 suspended = rh.a_2.COROUTINE_SUSPENDED;
        int state = this.state;
        String code = null;
        ShareViewModel viewModel = this.viewModel;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
            }
            
            kb0.c(result);
        } else {
            kb0.c(result);
            kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
            ReadCacheSuspend readCache = new ReadCacheSuspend(viewModel, null);
            this.state = 1;
            result = b_2.H(this, dispatcher, readCache);
            if (result == suspended) {
                return suspended;
            }
        }
        
        CodeHolder holder = (CodeHolder) result;
        LocationPref pref = viewModel.pref;
        if (holder != null) {
            code = holder.getCode();
        }
        
        pref.getClass();
        g_2<Object> property = LocationPref.delegatedProperties[5];
        LocationPref.userName.h(pref, property, code);
        return n_2.a;
    }
    
    @Override
    public final qh.d_2<n_2> a(Object value, qh.d_2<?> completion) {
        return (qh.d_2<n_2>) (qh.d_2) new LoadPrefSuspend(this.viewModel, (qh.d_2) completion);
    }
    
    @Override
    public final Object I(Object scope, Object completion) {
        return ((LoadPrefSuspend) (Object) a((c0_2) scope, (qh.d_2) completion)).o(n_2.a);
    }
}
