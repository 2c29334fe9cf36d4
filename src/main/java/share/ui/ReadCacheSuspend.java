package share.ui;

import androidx.compose.ui.platform.a3_2;

import com.google.android.gms.internal.ads.kb0;

import app.data.CreateSender;
import app.data.LocationRepository;
import app.store.CodeHolder;

import app.dispatch.c0_2;

import mh.n_2;

import sh.i_2;

import xh.p;

/**
 * 读取缓存
 */
public final class ReadCacheSuspend extends i_2 implements p {
    
    /**
     * Share视图模型
     */
    public final ShareViewModel viewModel;
    
    /**
     * 构造方法
     */
    public ReadCacheSuspend(ShareViewModel viewModel, qh.d_2<? super ReadCacheSuspend> completion) {
        super(2, (qh.d_2) completion);
        this.viewModel = viewModel;
    }
    
    /**
     * 处理结果
     */
    @Override
    public final Object o(Object result) {
        kb0.c(result);
        LocationRepository repository = this.viewModel.repository;
        repository.getClass();
        a3_2 requestParams = new a3_2();
        CreateSender sender = new CreateSender(repository);
        return (CodeHolder) repository.request(CodeHolder.class, requestParams, sender, null);
    }
    
    @Override
    public final qh.d_2<n_2> a(Object value, qh.d_2<?> completion) {
        return (qh.d_2<n_2>) (qh.d_2) new ReadCacheSuspend(this.viewModel, (qh.d_2) completion);
    }
    
    @Override
    public final Object I(Object scope, Object completion) {
        return ((ReadCacheSuspend) (Object) a((c0_2) scope, (qh.d_2) completion)).o(n_2.a);
    }
}
