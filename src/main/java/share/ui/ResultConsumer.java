package share.ui;

import app.ui.base.BaseBindingFragment;
import databinding.FragmentShareLinkBinding;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The share screen's case (type 1) of app.location3.ResultConsumer, which cannot build without the map screen's
 * classes: a failed native ad load hides the ad container.
 */
public final class ResultConsumer implements Consumer<Throwable> {
    public final int type;
    public final BaseBindingFragment target;

    public ResultConsumer(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Throwable error) {
        ShareLinkFragment fragment = (ShareLinkFragment) this.target;
        if (fragment.binding != null) {
            ((FragmentShareLinkBinding) fragment.binding).adContainer.setVisibility(8);
        }
        error.printStackTrace();
    }
}
