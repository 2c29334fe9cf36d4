/*
 * Event for one ad source's result. writeTo adds, after the base columns, the stats time scaled
 * down by a million to column 14, the message to column 15 and the source name to column 17.
 * getSummary appends the message, code and source name to the base summary.
 */
package event;

import java.util.Arrays;

import app.ads.AdRequest;
import kotlin.collections.CollectionsKt;
import model.EventRecord;
import strings.StringDecoder;

public final class InstanceEvent extends BaseEvent {

    public final AdRequest.Source source;
    public final AdRequest.Stats instance;

    public InstanceEvent(AdRequest event, AdRequest.Source source, AdRequest.Stats instance) {
        super(event, StringDecoder.decode("3A=="));
        this.source = source;
        this.instance = instance;
    }

    @Override
    public final void writeTo(EventRecord writer) {
        super.writeTo(writer);
        // The division is floating point, so a time of 2500000 is written as "2.5".
        writer.setColumn14(String.valueOf(instance.time / 1.0E6));
        writer.setColumn15(instance.message);
        writer.setColumn17(source.getName());
    }

    @Override
    public final String getSummary() {
        // The same decoded text serves as both separator and prefix, so the appended part begins
        // with it.
        return super.getSummary() + CollectionsKt.joinToString(Arrays.asList(instance.message, String.valueOf(instance.code), source.getName()), StringDecoder.decode("yw=="), StringDecoder.decode("yw=="), "", -1, StringDecoder.decode("mp2R"), null);
    }
}
