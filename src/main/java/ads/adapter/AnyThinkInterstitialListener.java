/*
 * Turns AnyThink interstitial callbacks into a presenter result and dispatcher events. When the ad
 * loads, an anonymous fragment presenter is delivered through the load handler. That presenter
 * shows the shared ATInterstitial if it is still ready and otherwise reports a message to the
 * dispatcher. Load failures pass the code and description to the handler. Clicks, shows and closes
 * go to the dispatcher, and video events are ignored.
 */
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
    public final DeferredDispatcher dispatcher;
    public final ATInterstitial interstitial;
    public final LoadResultHandler loadHandler;

    public AnyThinkInterstitialListener(DeferredDispatcher dispatcher, ATInterstitial interstitial, LoadResultHandler loadHandler) {
        this.dispatcher = dispatcher;
        this.interstitial = interstitial;
        this.loadHandler = loadHandler;
    }

    @Override
    public final void onInterstitialAdLoaded() {

        // The presenter keeps the interstitial and the dispatcher, so it can be shown at any later
        // point; for that reason readiness is checked at show time, not at load.
        AbstractFragmentPresenter result = new AbstractFragmentPresenter(dispatcher) {

            @Override
            public final void onShow(FragmentActivity fragment) {
                if (!interstitial.isAdReady()) {
                    String exceptionMessage = LocationShareUtils.decodeKeyedBase64("");
                    dispatcher.notifyMessage(exceptionMessage);
                    return;
                }
                interstitial.show(fragment);
            }

            @Override
            public final AdRequest.Source getSource() {
                // The network name is read at call time from the top ad info; a null info gives a
                // null name.
                ATAdInfo topAd = interstitial.checkAdStatus().getATTopAdInfo();
                String value = AnyThinkProvider.getNetworkName(topAd);
                return new AdRequest.Source(value);
            }
        };

        loadHandler.deliver(result);
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        String code = String.valueOf(adError.getCode());
        String message = adError.getDesc();
        loadHandler.fail(code, message);
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo entity) {
        dispatcher.notifyClicked();
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo entity) {
        dispatcher.notifyShown(false);
    }

    /**
     * Close maps to notifyDismiss, the same event the Google Mobile Ads full screen callbacks send
     * on dismissal.
     */
    @Override
    public final void onInterstitialAdClose(ATAdInfo entity) {
        dispatcher.notifyDismiss();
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
