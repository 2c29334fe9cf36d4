/*
 * Event whose parameters are two booleans as strings, deferred first and reused second. reused is
 * appended to a decoded constant, while deferred is plain String.valueOf.
 */
package event;

import java.util.Arrays;
import java.util.List;

import app.ads.AdRequest;
import strings.StringDecoder;

public final class FlagEvent extends BaseEvent {

    public final boolean deferred;
    public final boolean reused;

    public FlagEvent(AdRequest event, boolean deferred, boolean reused) {
        super(event, StringDecoder.decode(""));
        this.deferred = deferred;
        this.reused = reused;
    }

    @Override
    public final List<String> getParams() {
        return Arrays.asList(String.valueOf(deferred), StringDecoder.decode("") + reused);
    }
}
