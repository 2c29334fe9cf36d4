/*
 * Runs one AnyThink banner load each time its Single is subscribed. It signals the request to the
 * load callback and creates a banner view as wide as the screen. It places the view in the
 * container when one is given. It then wires a listener whose events go to a result handler bound
 * to this emitter and to a fresh dispatcher. The load starts only after the listener is set, so no
 * early callback can be missed.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class AnyThinkBannerLoader implements SingleOnSubscribe<Object> {
    public final AdLoader.AdLoadCallback loadCallback;
    public final Activity activity;
    public final AdRequest request;
    public final ViewGroup container;
    public final AnyThinkProvider provider;

    public AnyThinkBannerLoader(AnyThinkProvider provider, AdLoader.AdLoadCallback loadCallback, Activity activity, AdRequest request, ViewGroup container) {
        this.provider = provider;
        this.loadCallback = loadCallback;
        this.activity = activity;
        this.request = request;
        this.container = container;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) {
        // The request is reported before any SDK work, so a later success or failure always
        // follows a request event.
        loadCallback.onRequest();
        LoadResultHandler loadHandler = new LoadResultHandler(emitter, loadCallback);
        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(request.unitId);
        // The width is in physical pixels; for example, a 1080-pixel-wide display gives a 1080 px
        // banner whose height follows its content.
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(params);
        DeferredDispatcher dispatcher = new DeferredDispatcher();
        // Without a container the banner loads but is attached nowhere here. With one, existing
        // children are cleared so the container holds only this banner.
        if (null != container) {
            ViewParent parent = bannerView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            container.removeAllViews();
            container.addView(bannerView);
        }
        AnyThinkBannerAdapter bannerAd = new AnyThinkBannerAdapter(dispatcher, bannerView);
        AnyThinkBannerListener anyThinkBannerListener = new AnyThinkBannerListener(loadHandler, bannerAd, dispatcher);
        bannerView.setBannerAdListener(anyThinkBannerListener);
        bannerView.loadAd();
    }
}
