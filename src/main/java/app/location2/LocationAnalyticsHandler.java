/*
 * Turns ad lifecycle callbacks into analytics events. Each callback wraps its arguments in an
 * event object and passes it to dispatch. dispatch serializes the event's details to JSON when
 * there are any, then queues a send task on the shared context executor. Paid impressions also log
 * a revenue event to Firebase Analytics and add the amount to a revenue sum kept in a preference.
 * Once that sum reaches 0.01, a total event is logged and the sum is reset.
 */
package app.location2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.ads.AdEventListener;
import app.ads.AdRequest;

import event.BaseEvent;
import event.FailureEvent;
import event.FlagEvent;
import event.InstanceEvent;
import event.PlatformErrorEvent;
import event.TimeRangeEvent;

import app.log.EventReporter;

import app.position.dao.EventDao;

import app.send.DelegatingSendTask;

import app.util.LocationShareUtils;

import analytics.Analytics;
import analytics.AnalyticsContext;

import kotlin.reflect.KProperty;

import com.chibatching.kotpref.pref.AbstractPref;

public final class LocationAnalyticsHandler implements AdEventListener {

    /**
     * Shared analytics holder. Its context supplies the DAO, serializer, executor and Firebase
     * instance, and its locationPref keeps the running revenue sum between calls.
     */
    public final Analytics analytics;

    public LocationAnalyticsHandler(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onRequested(AdRequest request) {
        this.dispatch(new BaseEvent(request, LocationShareUtils.decodeKeyedBase64("")));
    }

    @Override
    public final void onSourceLoaded(AdRequest request, AdRequest.Source source, boolean deferred, long loadTime) {
        this.dispatch(new TimeRangeEvent(request, source, deferred, loadTime));
    }

    @Override
    public final void onPaid(AdRequest request, AdRequest.Source source, AdRequest.Stats stats) {
        this.dispatch(new InstanceEvent(request, source, stats));
        Analytics analytics = this.analytics;
        Bundle bundle = new Bundle();
        // valueMicros counts millionths of the currency unit, so 1,500,000 micros is logged as
        // 1.5.
        bundle.putDouble(LocationShareUtils.decodeKeyedBase64(""), stats.valueMicros / 1E06);
        bundle.putString(LocationShareUtils.decodeKeyedBase64(""), stats.currencyCode);
        bundle.putInt(LocationShareUtils.decodeKeyedBase64(""), stats.precision);
        bundle.putString(LocationShareUtils.decodeKeyedBase64(""), source.name);
        LocationShareUtils.decodeKeyedBase64("");
        bundle.toString();
        String eventName = Analytics.REVENUE_EVENT;
        AnalyticsContext context = analytics.context;
        context.firebaseAnalytics.getValue().logEvent(eventName, bundle);
        // Same conversion, narrowed to float so it matches the Float-typed preference that holds
        // the running sum.
        float revenue = (float) (stats.valueMicros / 1E06);
        LocationPref pref = analytics.locationPref;
        AbstractPref<Float> delegate = LocationPref.revenueSum;
        KProperty<Object>[] properties = LocationPref.properties;
        // Reads the stored sum through the Kotpref delegate at property index 15 and adds this
        // impression. For example, a stored 0.004 plus 0.003 gives 0.007, which stays below the
        // threshold.
        float total = ((Number) delegate.getValue(pref, properties[15])).floatValue() + revenue;
        KProperty<Object> property;
        Float stored;
        // Report the accumulated revenue once it reaches the threshold, then reset it
        if (total >= 0.01F) {
            Bundle totalBundle = new Bundle();
            totalBundle.putDouble(LocationShareUtils.decodeKeyedBase64(""), total);
            totalBundle.putString(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
            LocationShareUtils.decodeKeyedBase64("");
            totalBundle.toString();
            String totalEventName = Analytics.REVENUE_TOTAL_EVENT;
            context.firebaseAnalytics.getValue().logEvent(totalEventName, totalBundle);
            property = properties[15];
            // Continuing the example, 0.007 plus 0.005 gives 0.012. That is reported as the total
            // and 0.0 is stored, so the next impression starts a fresh accumulation.
            stored = 0.0F;
        } else {
            property = properties[15];
            // Below the threshold the new sum is carried forward, so small per-impression amounts
            // add up instead of being dropped.
            stored = total;
        }
        // Both branches write through the same delegate and property. The preference therefore
        // holds either the unreported remainder or zero.
        delegate.setValue(pref, property, stored);
    }

    @Override
    public final void onShown(AdRequest request, boolean deferred, boolean reused) {
        this.dispatch(new FlagEvent(request, deferred, reused));
    }


    @Override
    public final void onCapped(AdRequest request, int capped) {
        // Only a non-null request with a non-negative count becomes an event. Anything else goes
        // to the error reporter and is not dispatched.
        if (request != null && capped >= 0) {
            this.dispatch(new PlatformErrorEvent(request, capped));
        } else {
            EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
        }
    }

    @Override
    public final void onLoadFailed(AdRequest request, boolean deferred, String message) {
        // FailureEvent takes the message before the deferred flag, the reverse of the callback's
        // parameter order.
        this.dispatch(new FailureEvent(request, message, deferred));
    }

    @Override
    public final void onDismissed(AdRequest request) {
        this.dispatch(new BaseEvent(request, LocationShareUtils.decodeKeyedBase64("")));
    }

    @Override
    public final void onClick(AdRequest request) {
        this.dispatch(new BaseEvent(request, LocationShareUtils.decodeKeyedBase64("")));
    }

    /**
     * Cache hits are deliberately not dispatched as events.
     */
    @Override
    public final void onCacheHit() {

    }

    /**
     * The calling thread only builds the task; the work inside DelegatingSendTask runs on the
     * context executor. When the event returns no details, serialized stays null and the task
     * receives null.
     */
    public final void dispatch(BaseEvent event) {
        Analytics analytics = this.analytics;
        AnalyticsContext context = analytics.context;
        EventDao dao = context.dao();
        String serialized = null;
        AnalyticsContext.Details info = event.createDetails();
        if (info != null) {
            serialized = context.serializer.toJson(info);
        }
        DelegatingSendTask task = new DelegatingSendTask(event,serialized,dao, context);
        context.executor.execute(task);

    }
}
