/*
 * Wraps an AnyThink banner view as a presenter. The source names the ad network of the top ad, and
 * destroy detaches the view and releases it.
 */
package ads.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;

import app.ads.AdRequest;
import overlay.AbstractViewPresenter;
import app.listener.DeferredDispatcher;
import template.ViewParams;

public final class AnyThinkBannerAdapter extends AbstractViewPresenter {
    public final ATBannerView bannerView;

    public AnyThinkBannerAdapter(DeferredDispatcher dispatcher, ATBannerView bannerView) {
        super(dispatcher);
        this.bannerView = bannerView;
    }

    @Override
    public final View createView(ViewGroup container, ViewParams params) {
        return null;
    }

    @Override
    public final AdRequest.Source getSource() {
        // getNetworkName returns null for a null info, so the Source then carries a null name.
        ATAdInfo info = bannerView.checkAdStatus().getATTopAdInfo();
        String networkName = AnyThinkProvider.getNetworkName(info);
        return new AdRequest.Source(networkName);
    }

    @Override
    public final void destroy() {
        // The view is taken out of its parent first so the container no longer holds a destroyed
        // view; a view with no ViewGroup parent is only destroyed.
        ATBannerView adView = bannerView;
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        adView.destroy();
    }
}
