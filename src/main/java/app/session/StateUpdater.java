/*
 * Each updateState call writes to the view model's loadingLiveData whether the fragment's mode
 * equals 1.
 */
package app.session;

public final class StateUpdater implements SessionHost {

    public final SearchFragment fragment;

    public final void updateState() {
        fragment.viewModel.loadingLiveData.setValue(fragment.mode == 1);
    }

    public StateUpdater(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
