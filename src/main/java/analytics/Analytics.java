package analytics;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.List;

import app.send.CountedSendTask;
import app.util.LocationShareUtils;

/** The app's event tracker: each event becomes a row of the event queue, written on the context's executor. */
public final class Analytics {
    public static final String REVENUE_EVENT = LocationShareUtils.decodeKeyedBase64("");
    public static final String REVENUE_TOTAL_EVENT = LocationShareUtils.decodeKeyedBase64("");

    public final AnalyticsContext context;
    public final LocationPref locationPref;

    public Analytics(AnalyticsContext context, LocationPref locationPref) {
        this.context = context;
        this.locationPref = locationPref;
    }

    public final void track(String action, List<String> tags, AnalyticsContext.AnalyticsEvent event) {
        context.executor.execute(new CountedSendTask(action, tags, null, null, context.dao(), event, context));
    }
}
