package callback;

import action.ActionRequest;
import session.SessionInfo;

import java.util.HashMap;

/** A source of config values: {@link #convert} gives the value stored under a key, "" when there is none. */
public interface Listener {
    void onResult(ActionRequest request);

    void deliver(HashMap hashMap, SessionInfo sessionInfo);

    String convert(String key);
}
