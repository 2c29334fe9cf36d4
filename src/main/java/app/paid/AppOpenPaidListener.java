package app.paid;

import android.view.View;

import app.session.SearchFragment;
import app.ui.listener.ItemClickListener;

/** A click on a row of the codes list: the click is taken and nothing opens. */
public final class AppOpenPaidListener implements ItemClickListener {
    public final SearchFragment fragment;

    public AppOpenPaidListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
    }
}
