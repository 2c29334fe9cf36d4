/*
 * An error lambda for SharedViewModel, wrapped by ErrorConsumer. It passes null to viewResult.k,
 * as SuccessHandler does with a presenter, then prints the throwable's stack trace.
 */
package app.onboarding;

public final class NullResultHandler extends yh.k_2 implements xh.l_2 {
    public final SharedViewModel viewModel;

    public NullResultHandler(SharedViewModel sharedViewModel) {
        super(1);
        this.viewModel = sharedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        var result = (Throwable) obj;
        viewModel.viewResult.k(null);
        result.printStackTrace();
        return mh.n_2.a;
    }
}
