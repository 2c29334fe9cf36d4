package app.onboarding;

import app.log.EventReporter;
import overlay.AbstractFragmentPresenter;

public final class ResultHandler extends yh.k_2 implements xh.l_2 {
    public final SharedViewModel viewModel;
    public final String tag;

    public ResultHandler(SharedViewModel sharedViewModel, String str) {
        super(1);
        this.viewModel = sharedViewModel;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractFragmentPresenter abstractFragmentPresenter = (AbstractFragmentPresenter) obj;
        viewModel.fragmentResult.k(abstractFragmentPresenter);
        EventReporter.getInstance().report(yh.x_2.i(""), tag);
        return mh.n_2.a;
    }
}
