package app.state;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.session.DismissCallback;
import app.session.SearchFragment;
import app.session.SearchViewModel;
import app.util.LocationShareUtils;

import com.jalravia.locate.share.position.R;

/**
 * The add-a-friend screen's answer to its job's state (2). Ready(mode): the result sheet in that mode, with its
 * close icon when no full-screen ad is waiting, else the ad after 2 s. Failed(1): the code is unknown.
 */
public final class StateObserver implements Observer<SearchViewModel.UiState> {
    public final int type;
    public final SearchFragment fragment;

    public StateObserver(int type, SearchFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(SearchViewModel.UiState state) {
        if (state instanceof SearchViewModel.UiState.Ready) {
            fragment.mode = ((SearchViewModel.UiState.Ready) state).value;
            boolean noAd = fragment.pendingAd == null;
            SearchFragment.clearAndReset(fragment, fragment.mode, noAd);
            if (noAd) {
                fragment.loadingSheet.closing = true;
            } else {
                LocationShareUtils.handler.postDelayed(() -> fragment.pendingAd.show(fragment.requireActivity(),
                        new DismissCallback(fragment)), 2000L);
            }
        } else if (state instanceof SearchViewModel.UiState.Failed) {
            if (fragment.loadingSheet.isAdded()) {
                fragment.loadingSheet.dismissAllowingStateLoss();
            }
            Toast.makeText(fragment.context, R.string.search_code_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
