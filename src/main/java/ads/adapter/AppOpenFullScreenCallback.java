/*
 * Relays full screen events of a Google Mobile Ads app open ad to the dispatcher it shares with
 * its presenter: click, dismiss, show failure with the SDK message, and shown. A new dispatcher is
 * created for each loaded ad, so these events reach only that ad's listeners.
 */
package ads.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final DeferredDispatcher dispatcher;

    public AppOpenFullScreenCallback(DeferredDispatcher dispatcher) {
        this.dispatcher = dispatcher;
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
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        dispatcher.notifyMessage(adError.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // The false flag matches every other shown report in these adapters.
        dispatcher.notifyShown(false);
    }
}
