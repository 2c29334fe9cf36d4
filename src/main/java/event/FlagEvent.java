package event;

import java.util.Arrays;
import java.util.List;

import app.ads.AdRequest;
import strings.StringDecoder;

public final class FlagEvent extends BaseEvent {

    public final boolean enabled;
    public final boolean value;

    public FlagEvent(AdRequest event, boolean enable, boolean value) {
        super(event, StringDecoder.decode(""));
        enabled = enable;
        this.value = value;
    }

    @Override
    public final List<String> getParams() {
        return Arrays.asList(String.valueOf(enabled), StringDecoder.decode("") + value);
    }
}
