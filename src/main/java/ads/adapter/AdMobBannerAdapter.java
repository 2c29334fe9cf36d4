/*
 * Presents an already created Google Mobile Ads AdView through the presenter contract. The same
 * view is handed out as the rendered view, destroy releases it, and the source names the mediation
 * adapter that served the ad.
 */
package ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

import app.ads.AdRequest;
import overlay.AbstractViewPresenter;
import app.listener.DeferredDispatcher;
import template.ViewParams;

public final class AdMobBannerAdapter extends AbstractViewPresenter {
    public final AdView adView;

    public AdMobBannerAdapter(DeferredDispatcher dispatcher, AdView adView) {
        super(dispatcher);
        this.adView = adView;
    }

    @Override
    public final AdRequest.Source getSource() {
        // getResponseInfo can return null before a response exists; the Source is then built with
        // a null name instead of failing.
        String mediationAdapterClassName = null;
        ResponseInfo response = adView.getResponseInfo();
        if (null != response) {
            mediationAdapterClassName = response.getMediationAdapterClassName();
        }
        return new AdRequest.Source(mediationAdapterClassName);
    }

    @Override
    public final void destroy() {
        adView.destroy();
    }

    @Override
    public final View createView(ViewGroup container, ViewParams params) {
        // Container and params are ignored and every call returns the same AdView, so it can sit
        // in only one parent at a time.
        return adView;
    }
}
