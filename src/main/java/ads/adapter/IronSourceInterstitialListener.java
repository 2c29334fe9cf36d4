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
    public final DeferredDispatcher callback;
    public final LoadResultHandler cb;

    public IronSourceInterstitialListener(final @NonNull DeferredDispatcher callback, final @NonNull LoadResultHandler cb) {
        this.callback = callback;
        this.cb = cb;
    }

    @Override
    public void onInterstitialAdClicked() {
        this.callback.notifyClicked();
    }

    @Override
    public void onInterstitialAdClosed() {
        this.callback.notifyDismiss();
    }

    @Override
    public void onInterstitialAdLoadFailed(final IronSourceError error) {
        String code = "";
        String message = "";
        if (error != null) {
            code = String.valueOf(error.getErrorCode());
            message = error.getErrorMessage();
        }

        this.cb.fail(code, message);
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdReady() {
        final AbstractFragmentPresenter presenter = new AbstractFragmentPresenter(this.callback) {
            @Override
            public final void recordLoadTime() {
                super.recordLoadTime();
            }

            @Override
            public final AdRequest.Source getSource() {
                return new AdRequest.Source(null);
            }

            @Override
            public final void markReused() {
                this.reused = true;

                // Replace the load listener with one that reports the show phase.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override public void onInterstitialAdShowFailed(final IronSourceError error) {
                        if (error != null) {
                            LocationShareUtils.decodeKeyedBase64("");
                            error.toString();
                        }

                        final String message = LocationShareUtils.decodeKeyedBase64("");

                        IronSourceInterstitialListener.this.callback.notifyMessage(message);
                    }

                    @Override public void onInterstitialAdClicked() {
                        IronSourceInterstitialListener.this.callback.notifyClicked();
                    }

                    @Override public void onInterstitialAdClosed() {
                        IronSourceInterstitialListener.this.callback.notifyDismiss();
                    }

                    @Override public void onInterstitialAdShowSucceeded() {
                        IronSourceInterstitialListener.this.callback.notifyShown(false);
                    }

                    @Override public void onInterstitialAdOpened() { }
                    @Override public void onInterstitialAdReady() { }
                    @Override public void onInterstitialAdLoadFailed(final IronSourceError error) { }
                });
            }

            @Override
            public final void onShow(final androidx.fragment.app.FragmentActivity owner) {
                IronSource.showInterstitial();
            }
        };

        this.cb.deliver(presenter);
    }

    @Override
    public void onInterstitialAdShowFailed(final IronSourceError error) {
        if (error != null) {
            LocationShareUtils.decodeKeyedBase64("");
            error.toString();
        }

        final String message = LocationShareUtils.decodeKeyedBase64("");

        this.callback.notifyMessage(message);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        this.callback.notifyShown(false);
    }
}
