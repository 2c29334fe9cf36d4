/*
 * Failure event that carries an error text and a boolean. The error goes into a details object
 * that Gson serializes under "error", and the boolean becomes the only string parameter.
 */
package event;

import java.util.Collections;
import java.util.List;

import app.ads.AdRequest;
import analytics.AnalyticsContext;
import com.google.gson.annotations.SerializedName;
import strings.StringDecoder;

public final class FailureEvent extends BaseEvent {

    public final boolean flag;
    public final String error;

    public FailureEvent(AdRequest event, String error, boolean flag) {
        super(event, StringDecoder.decode("0tU="));
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final AnalyticsContext.Details createDetails() {
        return new ErrorDetails(error);
    }

    @Override
    public final List<String> getParams() {
        // Always a one-element immutable list, so flag false gives ["false"].
        return Collections.singletonList(String.valueOf(flag));
    }

    /**
     * Its only field is private, has no accessor and is read through its "error" serialized name.
     */
    public static final class ErrorDetails implements AnalyticsContext.Details {

        @SerializedName("error")
        private final String message;

        public ErrorDetails(String message) {
            this.message = message;
        }
    }
}
