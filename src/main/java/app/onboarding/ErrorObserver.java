package app.onboarding;

import fallback.ErrorState;

public final class ErrorObserver implements wg.b_2 {
    public final SetupStateViewModel owner;

    public ErrorObserver(SetupStateViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        var error = (Throwable) obj;
        var onboarding = owner;
        onboarding.dialogState.i(new ErrorState());
        error.printStackTrace();
    }
}
