package ads.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import overlay.AbstractFragmentPresenter;

public final class SuccessCallback extends Lambda implements Function1 {
    public final CancellableContinuation<AbstractFragmentPresenter> result;

    public SuccessCallback(CancellableContinuation result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractFragmentPresenter fragmentPresenter = (AbstractFragmentPresenter) obj;

        result.resumeWith(fragmentPresenter);
        return Unit.INSTANCE;
    }
}
