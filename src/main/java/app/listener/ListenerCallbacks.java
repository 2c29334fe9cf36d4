/*
 * Adds deferred-load, deferred-request, deferred-update, click and paid callbacks to
 * AdShowListener; DeferredDispatcher's recording listener implements it.
 */
package app.listener;

import app.ads.AdShowListener;
import app.ads.AdRequest;

public interface ListenerCallbacks extends AdShowListener {
    void onDeferred();
    void onDeferredRequest(String code, String message);
    void onDeferredUpdate();
    void onClicked();
    void onPaid(AdRequest.Stats stats);
}
