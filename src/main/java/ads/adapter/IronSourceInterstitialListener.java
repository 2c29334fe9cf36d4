/*
 * Handles IronSource interstitial callbacks for one load. onInterstitialAdReady delivers a
 * fragment presenter whose onShow calls IronSource.showInterstitial, and a load failure reports
 * code and message to LoadResultHandler. Clicks, close and show success go to the
 * DeferredDispatcher, and a show failure sends it a message string from LocationShareUtils. When
 * the presenter is marked reused, it installs a new global interstitial listener with show-phase
 * events only, replacing this one, so later ready or load-failed callbacks no longer reach this
 * listener's LoadResultHandler.
 */
package ads.adapter;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;
import overlay.AbstractFragmentPresenter;

public final class IronSourceInterstitialListener implements InterstitialListener {
    public final DeferredDispatcher dispatcher;
    public final LoadResultHandler loadHandler;

    public IronSourceInterstitialListener(final @NonNull DeferredDispatcher dispatcher, final @NonNull LoadResultHandler loadHandler) {
        this.dispatcher = dispatcher;
        this.loadHandler = loadHandler;
    }

    @Override
    public void onInterstitialAdClicked() {
        this.dispatcher.notifyClicked();
    }

    @Override
    public void onInterstitialAdClosed() {
        this.dispatcher.notifyDismiss();
    }

    @Override
    public void onInterstitialAdLoadFailed(final IronSourceError error) {
        String code = "";
        String message = "";
        if (error != null) {
            // The numeric code is sent as text; with a null error the default strings are reported
            // instead.
            code = String.valueOf(error.getErrorCode());
            message = error.getErrorMessage();
        }

        this.loadHandler.fail(code, message);
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdReady() {
        // The presenter shares this listener's dispatcher, so the show-phase events below and in
        // the replacement listener reach the same observers.
        final AbstractFragmentPresenter presenter = new AbstractFragmentPresenter(this.dispatcher) {
            @Override
            public final AdRequest.Source getSource() {
                return new AdRequest.Source(null);
            }

            @Override
            public final void markReused() {
                // Sets the reused flag of AbstractFragmentPresenter before swapping listeners.
                this.reused = true;

                // Replace the load listener with one that reports the show phase.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override public void onInterstitialAdShowFailed(final IronSourceError error) {
                        if (error != null) {
                            LocationShareUtils.decodeKeyedBase64("");
                        }

                        final String message = LocationShareUtils.decodeKeyedBase64("");

                        // As in the outer listener, only a fixed message reaches the dispatcher;
                        // the error's own code and text are not passed on.
                        IronSourceInterstitialListener.this.dispatcher.notifyMessage(message);
                    }

                    @Override public void onInterstitialAdClicked() {
                        IronSourceInterstitialListener.this.dispatcher.notifyClicked();
                    }

                    @Override public void onInterstitialAdClosed() {
                        IronSourceInterstitialListener.this.dispatcher.notifyDismiss();
                    }

                    @Override public void onInterstitialAdShowSucceeded() {
                        IronSourceInterstitialListener.this.dispatcher.notifyShown(false);
                    }

                    // Ready and load-failed events are ignored here, so a reused presenter never
                    // delivers to a LoadResultHandler again.
                    @Override public void onInterstitialAdOpened() { }
                    @Override public void onInterstitialAdReady() { }
                    @Override public void onInterstitialAdLoadFailed(final IronSourceError error) { }
                });
            }

            @Override
            public final void onShow(final androidx.fragment.app.FragmentActivity owner) {
                // IronSource shows the interstitial it currently has loaded.
                IronSource.showInterstitial();
            }
        };

        this.loadHandler.deliver(presenter);
    }

    @Override
    public void onInterstitialAdShowFailed(final IronSourceError error) {
        if (error != null) {
            LocationShareUtils.decodeKeyedBase64("");
        }

        final String message = LocationShareUtils.decodeKeyedBase64("");

        // Only the fixed message is sent; the error's code and text are not forwarded.
        this.dispatcher.notifyMessage(message);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        // Reports the show with the same flag value the other presenters in this package use.
        this.dispatcher.notifyShown(false);
    }
}
