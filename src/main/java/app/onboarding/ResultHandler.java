/*
 * A success lambda for SharedViewModel. It stores the emitted presenter in dialogState with
 * setValue, so it must run on the main thread. It then reports a tagged event whose second tag is
 * the placement given at construction.
 */
package app.onboarding;

import app.log.EventReporter;
import overlay.AbstractFragmentPresenter;

public final class ResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SharedViewModel viewModel;
    /**
     * Used only as the second tag of the reported event; each handler instance keeps the placement
     * it was built with.
     */
    public final String placement;

    public ResultHandler(SharedViewModel sharedViewModel, String placement) {
        super(1);
        this.viewModel = sharedViewModel;
        this.placement = placement;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractFragmentPresenter abstractFragmentPresenter = (AbstractFragmentPresenter) obj;
        viewModel.dialogState.setValue(abstractFragmentPresenter);
        EventReporter.getInstance().reportWithTags(yh.x_2.i(""), placement);
        return kotlin.Unit.INSTANCE;
    }
}
