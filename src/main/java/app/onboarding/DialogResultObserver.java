package app.onboarding;

import app.log.EventReporter;
import overlay.AbstractFragmentPresenter;

public final class DialogResultObserver implements wg.b_2 {
    public final SetupStateViewModel owner;

    public DialogResultObserver(SetupStateViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        AbstractFragmentPresenter abstractFragmentPresenter = (AbstractFragmentPresenter) obj;
        var onboarding = owner;
        EventReporter.getInstance().report(yh.x_2.i(""), yh.x_2.i(""));
        onboarding.dialogState.i(abstractFragmentPresenter);
    }
}
