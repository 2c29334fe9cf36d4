package ads.adapter;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import app.ads.AdRequest;
import overlay.AbstractFragmentPresenter;
import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;

public final class AnyThinkInterstitialListener implements ATInterstitialListener {
    public final DeferredDispatcher listener;
    public final ATInterstitial interstitial;
    public final LoadResultHandler loadCallback;

    public AnyThinkInterstitialListener(DeferredDispatcher listener, ATInterstitial interstitial, LoadResultHandler loadCallback) {
        this.listener = listener;
        this.interstitial = interstitial;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onInterstitialAdLoaded() {

        AbstractFragmentPresenter result = new AbstractFragmentPresenter(listener) {

            @Override
            public final void onShow(FragmentActivity fragment) {
                if (!interstitial.isAdReady()) {
                    String exceptionMessage = LocationShareUtils.decodeKeyedBase64("");
                    listener.notifyMessage(exceptionMessage);
                    return;
                }
                interstitial.show(fragment);
            }

            @Override
            public final AdRequest.Source getSource() {
                ATAdInfo topAd = interstitial.checkAdStatus().getATTopAdInfo();
                String value = AnyThinkProvider.getNetworkName(topAd);
                return new AdRequest.Source(value);
            }
        };

        loadCallback.deliver(result);
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        loadCallback.fail(code, message);
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo entity) {
        listener.notifyClicked();
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo entity) {
        listener.notifyShown(false);
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo entity) {
        listener.notifyDismiss();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo entity) {
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo entity) {
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
    }
}
