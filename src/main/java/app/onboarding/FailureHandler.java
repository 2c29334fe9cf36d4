/*
 * A Kotlin failure lambda for SharedViewModel. It sets dialogState to a new ErrorState with
 * setValue, so it must run on the main thread, then prints the stack trace and returns Unit.
 */
package app.onboarding;

import fallback.ErrorState;

public final class FailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SharedViewModel viewModel;

    public FailureHandler(SharedViewModel sharedViewModel) {
        super(1);
        this.viewModel = sharedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        var error = (Throwable) obj;
        viewModel.dialogState.setValue(new ErrorState());
        error.printStackTrace();
        return kotlin.Unit.INSTANCE;
    }
}
