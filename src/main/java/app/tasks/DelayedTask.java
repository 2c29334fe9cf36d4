package app.tasks;

import app.session.SearchFragment;

/** Posted a second after the help icon opens the sheet (3): the sheet's buttons and close icon appear. */
public final class DelayedTask implements Runnable {
    public final int type;
    public final SearchFragment fragment;

    public DelayedTask(int type, SearchFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.loadingSheet.binding != null) {
            fragment.loadingSheet.showButtons();
        }
    }
}
