package app.session;

public final class StateUpdater implements SessionHost {

    public final SearchFragment fragment;

    public final void updateState() {
        SearchFragment fragment = this.fragment;
        SearchViewModel viewModel = fragment.viewModel;
        int flag = fragment.mode;
        Boolean isActive = flag == 1;
        viewModel.loadingLiveData.setValue(isActive);
    }

    public StateUpdater(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
