package dispatch;

import app.ads.AdShowListener;

/** The exit dialog's native ad listener: the dialog goes on the same whether the ad shows, fails or closes. */
public final class NoOpAdListener implements AdShowListener {
    @Override
    public void onLoaded() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(String message) {
    }
}
