package app.onboarding;

import overlay.AbstractFragmentPresenter;

public abstract class ResultState {

    /**
     * Holds the dialog to be presented, or null if there is none.
     */
    public static final class Success extends ResultState {
        public final AbstractFragmentPresenter dialog;

        public Success(AbstractFragmentPresenter abstractFragmentPresenter) {
            this.dialog = abstractFragmentPresenter;
        }
    }
}
