package app.listener;

import app.ads.AdShowListener;
import app.ads.AdRequest;

public interface ListenerCallbacks extends AdShowListener {
    void onDeferred();
    void onDeferredRequest(String requestId, String adUnitId);
    void onDeferredUpdate();
    void onStart();
    void setCallback(AdRequest.Stats callback);
}
