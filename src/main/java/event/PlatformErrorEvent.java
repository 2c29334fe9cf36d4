package event;

import app.ads.AdRequest;
import ads.Platform;
import json.JsonName;
import me.AnalyticsContext;
import strings.StringDecoder;

public final class PlatformErrorEvent extends BaseEvent {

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

        @JsonName("cause")
        private final int cause;

        @JsonName("platform")
        private final Platform platform;

        public PlatformDetails(int cause, Platform platform) {
            this.cause = cause;
            this.platform = platform;
        }
    }
}
