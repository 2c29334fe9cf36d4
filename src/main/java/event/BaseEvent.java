/*
 * Base analytics event built from an AdRequest and a name. writeTo fills record column 12 with a
 * decoded constant, column 13 with the name and column 3 with the request's load id. getSummary
 * joins placement, unit id and platform name into one string. Subclasses override createDetails
 * and getParams, which return null here.
 */
package event;

import java.util.Arrays;
import java.util.List;

import app.ads.AdRequest;
import analytics.AnalyticsContext;
import kotlin.collections.CollectionsKt;
import model.EventRecord;
import strings.StringDecoder;

public class BaseEvent implements AnalyticsContext.Event {

    public final AdRequest event;
    public final String name;

    public BaseEvent(AdRequest event, String name) {
        this.event = event;
        this.name = name;
    }

    @Override
    public void writeTo(EventRecord record) {
        record.setColumn12(StringDecoder.decode(""));
        record.setColumn13(name);

        String label = event.loadId;
        // A null loadId leaves column 3 untouched instead of writing null.
        if (label != null) {
            record.setColumn3(label);
        }
    }

    @Override
    public AnalyticsContext.Details createDetails() {
        return null;
    }

    @Override
    public List getParams() {
        return null;
    }

    @Override
    public String getSummary() {
        // The joinToString arguments are separator, prefix, postfix, limit -1 (no limit),
        // truncation text and no transform.
        return CollectionsKt.joinToString(Arrays.asList(event.placement, event.unitId, String.valueOf(event.platform.name)), StringDecoder.decode(""), "", "", -1, StringDecoder.decode(""), null);
    }
}
