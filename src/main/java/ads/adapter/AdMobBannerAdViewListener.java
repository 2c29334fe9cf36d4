package ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import overlay.AbstractViewPresenter;
import app.listener.DeferredDispatcher;
import app.ads2.AdCallback;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class AdMobBannerAdViewListener extends AdListener {
    public final DeferredDispatcher state;
    public final SingleEmitter resultCallback;
    public final AdCallback loadCallback;
    public final AbstractViewPresenter adWrapper;

    public AdMobBannerAdViewListener(DeferredDispatcher state, SingleEmitter resultCallback, AdLoader.AdLoadCallback loadCallback, AdMobBannerAdapter adWrapper) {
        this.state = state;
        this.resultCallback = resultCallback;
        this.loadCallback = loadCallback;
        this.adWrapper = adWrapper;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        state.failLoad(resultCallback,String.valueOf(error.getCode()),error.getMessage(), loadCallback);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        state.deliverResult(resultCallback, adWrapper, loadCallback);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        state.notifyClicked();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        state.notifyShown(false);
    }
}
