/*
 * An RxJava success consumer for SetupStateViewModel. It takes the emitted presenter, reports a
 * tagged event, and posts the presenter into the owner's dialogState.
 */
package app.onboarding;

import app.log.EventReporter;
import overlay.AbstractFragmentPresenter;

public final class DialogResultObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final SetupStateViewModel owner;

    public DialogResultObserver(SetupStateViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        AbstractFragmentPresenter abstractFragmentPresenter = (AbstractFragmentPresenter) obj;
        EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""));
        // postValue rather than setValue, so this may run off the main thread; observers get the
        // value later, on the main thread.
        owner.dialogState.postValue(abstractFragmentPresenter);
    }
}
