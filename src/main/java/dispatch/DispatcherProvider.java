package dispatch;

import app.ads.AdListener2;

/** The exit dialog's native ad listener: the dialog goes on the same whether the ad shows, fails or closes. */
public final class DispatcherProvider implements AdListener2 {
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
