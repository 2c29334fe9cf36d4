/*
 * A coroutine that runs LoadLocationCoroutine through f.b_2.H with gi.o0_2.c, then saves the
 * returned code in LocationPref. o is a two-state machine on label. State 0 starts the load and
 * returns COROUTINE_SUSPENDED if the load suspends. State 1 resumes with the load's result in obj.
 * Both paths meet at the save step, so the code is stored whether the load returned at once or
 * after resuming.
 */
package app.onboarding;

import com.google.android.gms.internal.ads.kb0;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.store.CodeHolder;

public final class StoreLocationCoroutine extends sh.i_2 implements xh.p {
    public int label;
    public final SetupViewModel viewModel;

    public StoreLocationCoroutine(SetupViewModel setupViewModel, qh.d_2<? super StoreLocationCoroutine> continuation) {
        super(2, (qh.d_2) continuation);
        this.viewModel = setupViewModel;
    }

    @Override
    public final Object I(Object obj, Object obj2) {
        return ((StoreLocationCoroutine) (Object) a((gi.c0_2) obj, (qh.d_2) obj2)).o(mh.n_2.a);
    }

    @Override
    public final qh.d_2<mh.n_2> a(Object obj, qh.d_2<?> continuation) {
        return (qh.d_2<mh.n_2>) (qh.d_2) new StoreLocationCoroutine(viewModel, (qh.d_2) continuation);
    }

    @Override
    public final Object o(Object obj) {
        // Kept only for comparison with the result of starting the load; despite its name, it
        // holds COROUTINE_SUSPENDED.
        var location = rh.a_2.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(yh.x_2.i(""));
            }
            kb0.c(obj);
        } else {
            kb0.c(obj);
            kotlinx.coroutines.scheduling.b_2 io = gi.o0_2.c;
            var loadLocationCoroutine = new LoadLocationCoroutine(viewModel, null);
            // label is set before the load starts, so a later resumption goes straight to the save
            // step.
            label = 1;
            obj = f.b_2.H(this, io, loadLocationCoroutine);
            if (obj == location) {
                return location;
            }
        }
        CodeHolder codeHolder = (CodeHolder) obj;
        LocationPref prefs = viewModel.preferences;
        // A null CodeHolder stores null as the code.
        String code = codeHolder != null ? codeHolder.getCode() : null;
        // Writes the code through the sixth delegated preference property
        di.g_2<Object> property = LocationPref.delegatedProperties[5];
        LocationPref.storedCodeDelegate.setValue(prefs, property, code);
        return mh.n_2.a;
    }
}
