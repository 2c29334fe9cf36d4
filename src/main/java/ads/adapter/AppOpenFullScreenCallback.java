package ads.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final DeferredDispatcher listener;

    public AppOpenFullScreenCallback(DeferredDispatcher listener) {
        this.listener = listener;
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
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        listener.notifyMessage(adError.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        listener.notifyShown(false);
    }
}
