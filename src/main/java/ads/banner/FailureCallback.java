package ads.banner;

import app.dispatch.PendingResult;
import app.dispatch.ResultSink;
import app.util.LambdaBase;
import core.UnitValue;
import functions.OneArgFunction;
import overlay.AbstractFragmentPresenter;

public final class FailureCallback extends LambdaBase implements OneArgFunction {
    public final ResultSink<AbstractFragmentPresenter> result;

    public FailureCallback(PendingResult result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;

        result.resume(null);
        return UnitValue.INSTANCE;
    }
}
