/*
 * Success handler for the ad Single: it casts the emitted item to a presenter and resumes the
 * waiting continuation with it.
 */
package ads.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import overlay.AbstractFragmentPresenter;

public final class SuccessCallback extends Lambda implements Function1 {
    public final CancellableContinuation<AbstractFragmentPresenter> continuation;

    public SuccessCallback(CancellableContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // An item that is not a presenter throws ClassCastException here, and the continuation is
        // not resumed.
        continuation.resumeWith((AbstractFragmentPresenter) obj);
        return Unit.INSTANCE;
    }
}
