package ads.banner;

import app.dispatch.PendingResult;
import app.dispatch.ResultSink;
import app.util.LambdaBase;
import core.UnitValue;
import functions.OneArgFunction;
import overlay.AbstractFragmentPresenter;

public final class SuccessCallback extends LambdaBase implements OneArgFunction {
    public final ResultSink<AbstractFragmentPresenter> result;

    public SuccessCallback(PendingResult result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractFragmentPresenter fragmentPresenter = (AbstractFragmentPresenter) obj;

        result.resume(fragmentPresenter);
        return UnitValue.INSTANCE;
    }
}
