package app.paid;

import android.view.View;

import app.session.SearchFragment;
import app.ui.listener.ItemClickListener;

/**
 * A click on a row of the codes list. The row dialogs the tree has for it (session/DialogCallback's ChoiceDialog,
 * CodeInputDialog, RecordListener, SaveSessionCoroutine) are missing with nothing that says what they show, so
 * the click is taken and nothing opens.
 */
public final class AppOpenPaidListener implements ItemClickListener {
    public final SearchFragment fragment;

    public AppOpenPaidListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
    }
}
