/*
 * Event for a platform error. createDetails bundles the integer cause with the request's platform,
 * and Gson serializes them under "cause" and "platform".
 */
package event;

import app.ads.AdRequest;
import app.ads.AdUnit;
import analytics.AnalyticsContext;
import com.google.gson.annotations.SerializedName;
import strings.StringDecoder;

public final class PlatformErrorEvent extends BaseEvent {

    /**
     * This field shadows BaseEvent.event. The constructor sets both to the same request, so either
     * one reads the same object.
     */
    public final AdRequest event;
    public final int cause;

    public PlatformErrorEvent(AdRequest event, int cause) {
        super(event, StringDecoder.decode("zd/P"));
        this.event = event;
        this.cause = cause;
    }

    @Override
    public final AnalyticsContext.Details createDetails() {
        return new PlatformDetails(cause, event.platform);
    }

    public static final class PlatformDetails implements AnalyticsContext.Details {

        @SerializedName("cause")
        private final int cause;

        @SerializedName("platform")
        private final AdUnit platform;

        public PlatformDetails(int cause, AdUnit platform) {
            this.cause = cause;
            this.platform = platform;
        }
    }
}
