/*
 * An RxJava error consumer for SetupStateViewModel. It posts a new ErrorState into dialogState in
 * place of any earlier value, then prints the throwable's stack trace.
 */
package app.onboarding;

import fallback.ErrorState;

public final class ErrorObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final SetupStateViewModel owner;

    public ErrorObserver(SetupStateViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        var error = (Throwable) obj;
        owner.dialogState.postValue(new ErrorState());
        error.printStackTrace();
    }
}
