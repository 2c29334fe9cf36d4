package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.google.android.gms.internal.ads.j40;

import ch.AdLoadResult;
import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import app.ads2.AdCallback;
import ads.loader.AdLoadController;
import tg.BannerLoader;

public final class AnyThinkBannerLoader implements BannerLoader {
    public final AdCallback loadCallback;
    public final Activity activity;
    public final AdRequest request;
    public final ViewGroup container;
    public final AnyThinkProvider provider;

    public AnyThinkBannerLoader(AnyThinkProvider provider, AdLoadController.AdLoadCallback loadCallback, Activity activity, AdRequest request, ViewGroup container) {
        this.provider = provider;
        this.loadCallback = loadCallback;
        this.activity = activity;
        this.request = request;
        this.container = container;
    }

    @Override
    public final void loadAd(AdLoadResult.LoadResultListener callback) {
        j40 loadHandler = new j40(callback, loadCallback);
        Context context = activity;
        ATBannerView bannerView = new ATBannerView(context);
        bannerView.setPlacementId(request.tag);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(params);
        DeferredDispatcher listener = new DeferredDispatcher();
        ViewGroup viewGroup = container;
        if (null != viewGroup) {
            ViewParent parent = bannerView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            viewGroup.removeAllViews();
            viewGroup.addView(bannerView);
        }
        AnyThinkBannerAdapter bannerAd = new AnyThinkBannerAdapter(listener, bannerView);
        AnyThinkBannerListener anyThinkBannerListener = new AnyThinkBannerListener(loadHandler, bannerAd, listener);
        bannerView.setBannerAdListener(anyThinkBannerListener);
        bannerView.loadAd();
    }
}
