package app.onboarding;

import fallback.ErrorState;

public final class FailureHandler extends yh.k_2 implements xh.l_2 {
    public final SharedViewModel viewModel;

    public FailureHandler(SharedViewModel sharedViewModel) {
        super(1);
        this.viewModel = sharedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        var result = (Throwable) obj;
        viewModel.fragmentResult.k(new ErrorState());
        result.printStackTrace();
        return mh.n_2.a;
    }
}
