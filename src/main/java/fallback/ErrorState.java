package fallback;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import overlay.AbstractFragmentPresenter;

/** Stands for "no ad" where a screen waits for a full-screen ad: showing it dismisses at once. */
public final class ErrorState extends AbstractFragmentPresenter {
    public ErrorState() {
        super(new DeferredDispatcher());
    }

    @Override
    public final void onShow(FragmentActivity owner) {
        this.dispatcher.notifyDismiss();
    }

    @Override
    public final AdRequest.Source getSource() {
        return new AdRequest.Source(null);
    }
}
