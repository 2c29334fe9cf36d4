/*
 * Handles the error of the share screen's native ad load: it hides the ad slot so no empty space
 * is left, then prints the trace.
 */
package share.ui;

import android.view.View;

import app.ui.base.BaseBindingFragment;
import databinding.FragmentShareLinkBinding;
import io.reactivex.rxjava3.functions.Consumer;

/** On the share screen (type 1), a failed native ad load hides the ad container. */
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
        // binding is null when the fragment holds no view, and then only the trace is printed.
        if (fragment.binding != null) {
            ((FragmentShareLinkBinding) fragment.binding).adContainer.setVisibility(View.GONE);
        }
        error.printStackTrace();
    }
}
