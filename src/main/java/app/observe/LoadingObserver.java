/*
 * Mirrors a Boolean LiveData onto the add-a-friend screen's swipe-refresh spinner, so the spinner
 * shows while the value is true and hides while it is false.
 */
package app.observe;

import androidx.lifecycle.Observer;

import app.databinding.SearchBinding;
import app.session.SearchFragment;

/** The add-a-friend screen's refresh spinner follows the job's loading flag (2). */
public final class LoadingObserver implements Observer<Boolean> {
    public final int type;
    public final SearchFragment fragment;

    public LoadingObserver(int type, SearchFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The Boolean is unboxed for setRefreshing, so every emitted value must be non-null; a null
     * would throw before the spinner changes.
     */
    @Override
    public final void onChanged(Boolean loading) {
        ((SearchBinding) fragment.binding).swipeRefresh.setRefreshing(loading);
    }
}
