package event;

import java.util.Arrays;
import java.util.List;

import app.ads.AdRequest;
import logging.EventWriter;
import me.AnalyticsContext;
import strings.StringDecoder;
import text.Joiner;

public class BaseEvent implements AnalyticsContext.Event {

    public final AdRequest event;
    public final String name;

    public BaseEvent(AdRequest event, String name) {
        this.event = event;
        this.name = name;
    }

    @Override
    public void writeTo(EventWriter ger) {
        ger.setType(StringDecoder.decode(""));
        ger.setName(name);

        String label = event.label;
        if (label != null) {
            ger.setLabel(label);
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
        return Joiner.join(Arrays.asList(event.adUnit, event.tag, String.valueOf(event.platform.name)), StringDecoder.decode(""), "", "", -1, StringDecoder.decode(""), null);
    }
}
