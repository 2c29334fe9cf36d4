/*
 * Relays full screen events of a Google Mobile Ads interstitial to its per-ad dispatcher: shown,
 * click, dismiss and show failure. A show failure passes the SDK message to notifyMessage, the
 * same channel the AnyThink presenter uses when its ad is not ready.
 */
package ads.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final DeferredDispatcher dispatcher;

    public InterstitialFullScreenCallback(DeferredDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        dispatcher.notifyShown(false);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        dispatcher.notifyClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        LocationShareUtils.decodeKeyedBase64("");
        LocationShareUtils.decodeKeyedBase64("");
        dispatcher.notifyDismiss();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        // getMessage carries the SDK's readable reason; the numeric code is not forwarded.
        dispatcher.notifyMessage(error.getMessage());
    }
}
