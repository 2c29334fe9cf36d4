package event;

import java.util.Arrays;

import app.ads.AdRequest;
import logging.EventWriter;
import strings.StringDecoder;
import text.Joiner;

public final class InstanceEvent extends BaseEvent {

    public final AdRequest.Source source;
    public final AdRequest.Stats instance;

    public InstanceEvent(AdRequest event, AdRequest.Source source, AdRequest.Stats instance) {
        super(event, StringDecoder.decode("3A=="));
        this.source = source;
        this.instance = instance;
    }

    @Override
    public final void writeTo(EventWriter writer) {
        super.writeTo(writer);
        String count = String.valueOf(instance.time / 1.0E6);
        writer.setTime(count);
        writer.setMessage(instance.message);
        writer.setSource(source.getFileName());
    }

    @Override
    public final String getSummary() {
        return super.getSummary() + Joiner.join(Arrays.asList(instance.message, String.valueOf(instance.code), source.getFileName()), StringDecoder.decode("yw=="), StringDecoder.decode("yw=="), "", -1, StringDecoder.decode("mp2R"), null);
    }
}
