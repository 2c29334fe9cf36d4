/*
 * State scoped to the activity for LocationSetupFragment. isLoaded starts true, shouldExit starts
 * false, and dialogState holds the presenter or ErrorState to show.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import overlay.AbstractFragmentPresenter;

public final class SetupStateViewModel extends ViewModel {
    public boolean isLoaded;
    public boolean shouldExit;
    public final androidx.lifecycle.MutableLiveData<AbstractFragmentPresenter> dialogState;

    public SetupStateViewModel() {
        this.isLoaded = true;
        this.shouldExit = false;
        this.dialogState = new androidx.lifecycle.MutableLiveData<>();
    }
}
