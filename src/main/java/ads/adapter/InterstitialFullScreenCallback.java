package ads.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final DeferredDispatcher listener;

    public InterstitialFullScreenCallback(DeferredDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        listener.notifyShown(false);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        listener.notifyClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        LocationShareUtils.decodeKeyedBase64("");
        LocationShareUtils.decodeKeyedBase64("");
        listener.notifyDismiss();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        listener.notifyMessage(error.getMessage());
    }
}
