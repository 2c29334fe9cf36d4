package app.onboarding;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.measurement.h9_2;
import com.jalravia.locate.share.position.ui.welcome.WelcomeFragment;

public final class ObserveStateCoroutine extends sh.i_2 implements xh.p {
    public int label;
    public final WelcomeFragment fragment;

    public ObserveStateCoroutine(WelcomeFragment welcomeFragment, qh.d_2<? super ObserveStateCoroutine> continuation) {
        super(2, (qh.d_2) continuation);
        this.fragment = welcomeFragment;
    }

    @Override
    public final Object I(Object obj, Object obj2) {
        var location = rh.a_2.COROUTINE_SUSPENDED;
        ((ObserveStateCoroutine) (Object) a((gi.c0_2) obj, (qh.d_2) obj2)).o(mh.n_2.a);
        return location;
    }

    @Override
    public final qh.d_2<mh.n_2> a(Object obj, qh.d_2<?> continuation) {
        return (qh.d_2<mh.n_2>) (qh.d_2) new ObserveStateCoroutine(fragment, (qh.d_2) continuation);
    }

    @Override
    public final Object o(Object obj) {
        var location = rh.a_2.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(yh.x_2.i(""));
            }
            kb0.c(obj);
            throw new h9_2();
        }
        kb0.c(obj);
        int i2 = WelcomeFragment.INITIAL_PROGRESS;
        var welcomeFragment = fragment;
        kotlinx.coroutines.flow.t_2 stateFlow = welcomeFragment.getViewModel().resultFlow;
        var collector = new StateCollector(welcomeFragment);
        label = 1;
        kotlinx.coroutines.flow.t_2.m(stateFlow, collector, this);
        return location;
    }
}
