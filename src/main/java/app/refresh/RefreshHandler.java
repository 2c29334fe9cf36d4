package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.session.SearchFragment;
import app.session.StateUpdater;

/** Swipe to refresh on the codes list: the list follows the database by itself; the spinner follows the job. */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchFragment fragment;

    public RefreshHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        new StateUpdater(fragment).updateState();
    }
}
