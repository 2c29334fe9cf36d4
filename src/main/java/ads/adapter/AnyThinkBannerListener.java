package ads.adapter;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import overlay.AbstractViewPresenter;
import app.listener.DeferredDispatcher;
import app.listener.ListenerCallbacks;

public final class AnyThinkBannerListener implements ATBannerListener {
    public final LoadResultHandler loadCallback;
    public final AbstractViewPresenter bannerAd;
    public final DeferredDispatcher state;

    public AnyThinkBannerListener(LoadResultHandler loadCallback, AnyThinkBannerAdapter bannerAd, DeferredDispatcher state) {
        this.loadCallback = loadCallback;
        this.bannerAd = bannerAd;
        this.state = state;
    }

    @Override
    public final void onBannerLoaded() {
        loadCallback.deliver(bannerAd);
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        bannerAd.destroy();
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        loadCallback.fail(code, message);
    }

    @Override
    public final void onBannerClicked(ATAdInfo entity) {
        state.notifyClicked();
    }

    @Override
    public final void onBannerShow(ATAdInfo entity) {
        state.notifyShown(false);
    }

    @Override
    public final void onBannerClose(ATAdInfo entity) {
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo entity) {
        ListenerCallbacks listener = state.primaryListener;
        if (null != listener) {
            listener.onDeferred();
        }
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        ListenerCallbacks listener = state.primaryListener;
        if (null != listener) {
            listener.onDeferredRequest(code, message);
        }
    }
}
