/*
 * A success lambda for SharedViewModel, wrapped by StateConsumer. It passes the emitted
 * AbstractViewPresenter to viewResult.k, then reports an event through EventReporter.report.
 */
package app.onboarding;

import app.log.EventReporter;
import overlay.AbstractViewPresenter;

public final class SuccessHandler extends yh.k_2 implements xh.l_2 {
    public final SharedViewModel viewModel;

    public SuccessHandler(SharedViewModel sharedViewModel) {
        super(1);
        this.viewModel = sharedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractViewPresenter abstractViewPresenter = (AbstractViewPresenter) obj;
        viewModel.viewResult.k(abstractViewPresenter);
        EventReporter.getInstance().report(yh.x_2.i(""), yh.x_2.i(""));
        return mh.n_2.a;
    }
}
