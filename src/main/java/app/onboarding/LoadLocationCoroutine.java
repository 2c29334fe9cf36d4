package app.onboarding;

import app.store.NewCodeParams;

import com.google.android.gms.internal.ads.kb0;

import app.data.CreateSender;
import app.data.LocationRepository;
import app.store.CodeHolder;

public final class LoadLocationCoroutine extends sh.i_2 implements xh.p {
    public final SetupViewModel viewModel;

    public LoadLocationCoroutine(SetupViewModel setupViewModel, qh.d_2<? super LoadLocationCoroutine> continuation) {
        super(2, (qh.d_2) continuation);
        this.viewModel = setupViewModel;
    }

    @Override
    public final Object I(Object obj, Object obj2) {
        return ((LoadLocationCoroutine) (Object) a((gi.c0_2) obj, (qh.d_2) obj2)).o(mh.n_2.a);
    }

    @Override
    public final qh.d_2<mh.n_2> a(Object obj, qh.d_2<?> continuation) {
        // Makes a copy bound to the same view model and the given continuation; the first argument
        // is ignored.
        return (qh.d_2<mh.n_2>) (qh.d_2) new LoadLocationCoroutine(viewModel, (qh.d_2) continuation);
    }

    @Override
    public final Object o(Object obj) {
        kb0.c(obj);
        LocationRepository locationRepository = viewModel.repository;
        // The last request argument is null, and any result that is not a CodeHolder fails this
        // cast with a ClassCastException.
        return (CodeHolder) locationRepository.request(CodeHolder.class, new NewCodeParams(), new CreateSender(locationRepository), null);
    }
}
