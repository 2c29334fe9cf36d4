/*
 * Turns each AdMob paid event into an AdRequest.Stats of value in micros, currency code and
 * precision type, and passes it to the dispatcher's primary listener.
 */
package ads.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;

/** An AdMob full-screen ad's paid event, passed on as the ad's revenue. */
public final class AdMobPaidListener implements OnPaidEventListener {
    public final DeferredDispatcher dispatcher;

    public AdMobPaidListener(DeferredDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // primaryListener is read when the event fires, not when this listener is built.
        this.dispatcher.primaryListener.onPaid(new AdRequest.Stats(value.getValueMicros(), value.getCurrencyCode(), value.getPrecisionType()));
    }
}
