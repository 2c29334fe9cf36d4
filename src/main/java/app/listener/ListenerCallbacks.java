package app.listener;

import app.ads.AdListener2;
import app.ads.AdRequest;

public interface ListenerCallbacks extends AdListener2 {
    void onDeferred();
    void onDeferredRequest(String requestId, String adUnitId);
    void onDeferredUpdate();
    void onStart();
    void setCallback(AdRequest.Stats callback);
}
