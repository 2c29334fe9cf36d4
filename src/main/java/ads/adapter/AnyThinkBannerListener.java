/*
 * Maps AnyThink banner callbacks onto the load result handler and the dispatcher. The first load
 * or failure settles the pending request through the handler. On failure the banner is destroyed
 * before the code and description are passed on. Later events go to the dispatcher: clicks and
 * shows directly, and auto-refresh results to the primary listener when one is set. Close events
 * are ignored.
 */
package ads.adapter;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import overlay.AbstractViewPresenter;
import app.listener.DeferredDispatcher;
import app.listener.ListenerCallbacks;

public final class AnyThinkBannerListener implements ATBannerListener {
    public final LoadResultHandler loadHandler;
    public final AbstractViewPresenter bannerAd;
    public final DeferredDispatcher dispatcher;

    public AnyThinkBannerListener(LoadResultHandler loadHandler, AnyThinkBannerAdapter bannerAd, DeferredDispatcher dispatcher) {
        this.loadHandler = loadHandler;
        this.bannerAd = bannerAd;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onBannerLoaded() {
        loadHandler.deliver(bannerAd);
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        // Destroying first removes the failed banner from its container before the failure is
        // reported.
        bannerAd.destroy();
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        loadHandler.fail(code, message);
    }

    @Override
    public final void onBannerClicked(ATAdInfo entity) {
        dispatcher.notifyClicked();
    }

    @Override
    public final void onBannerShow(ATAdInfo entity) {
        dispatcher.notifyShown(false);
    }

    @Override
    public final void onBannerClose(ATAdInfo entity) {
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo entity) {
        // primaryListener may be null; a refresh is then dropped without notice.
        ListenerCallbacks listener = dispatcher.primaryListener;
        if (null != listener) {
            listener.onDeferred();
        }
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {
        // Refresh failures use the same code and description conversion as load failures but go to
        // the primary listener, not to the load handler.
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        ListenerCallbacks listener = dispatcher.primaryListener;
        if (null != listener) {
            listener.onDeferredRequest(code, message);
        }
    }
}
