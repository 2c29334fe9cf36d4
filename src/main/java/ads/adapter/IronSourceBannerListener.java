/*
 * Bridges IronSource LevelPlay banner callbacks into the app's load and event plumbing. A
 * successful load hands LoadResultHandler a view presenter whose view is the banner layout itself
 * and whose destroy tears the banner down through IronSource. A failed load passes the error code
 * and message on as strings. Clicks go to the DeferredDispatcher; presented, dismissed and
 * left-application events are ignored.
 */
package ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import template.ViewParams;
import overlay.AbstractViewPresenter;

public final class IronSourceBannerListener implements LevelPlayBannerListener {
    public final DeferredDispatcher dispatcher;
    public final IronSourceBannerLayout bannerLayout;
    public final LoadResultHandler loadHandler;

    public IronSourceBannerListener(final @NonNull DeferredDispatcher dispatcher, final @NonNull IronSourceBannerLayout bannerLayout, final @NonNull LoadResultHandler loadHandler) {
        this.dispatcher = dispatcher;
        this.bannerLayout = bannerLayout;
        this.loadHandler = loadHandler;
    }

    @Override
    public void onAdLoaded(
        final AdInfo adInfo
    ) {
        // The presenter shares this listener's dispatcher, so clicks reported below reach whoever
        // observes the presenter.
        final AbstractViewPresenter presenter = new AbstractViewPresenter(this.dispatcher) {
            @Override public final AdRequest.Source getSource() {
                // IronSource banners report no network name here, so the Source is built with
                // null.
                return new AdRequest.Source(null);
            }

            @Override public final void destroy() {
                IronSource.destroyBanner(IronSourceBannerListener.this.bannerLayout);
            }

            @Override public final View createView(
                final @NonNull ViewGroup parent,
                final ViewParams params
            ) {
                // Ignores parent and params and returns the same bannerLayout on every call, so
                // the banner can only be placed in one parent at a time.
                return bannerLayout;
            }
        };
        this.loadHandler.deliver(presenter);
    }

    @Override
    public void onAdLoadFailed(
        final IronSourceError error
    ) {
        // A null error still produces a failure, reported with these default strings.
        String code = "";
        String message = "";
        if (error != null) {
            final int errorCode = error.getErrorCode();
            final String errorMessage = error.getErrorMessage();
            // The numeric code is sent as text, so a code of 7 is passed on as "7".
            code = String.valueOf(errorCode);
            message = errorMessage;
        }

        this.loadHandler.fail(code, message);
    }

    @Override
    public void onAdClicked(
        final AdInfo adInfo
    ) {
        this.dispatcher.notifyClicked();
    }

    @Override
    public void onAdScreenPresented(
        final AdInfo adInfo
    ) {
    }

    @Override
    public void onAdScreenDismissed(
        final AdInfo adInfo
    ) {
    }

    @Override
    public void onAdLeftApplication(
        final AdInfo adInfo
    ) {
    }
}
