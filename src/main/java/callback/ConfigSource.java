package callback;

import action.ActionRequest;
import session.SessionInfo;

import java.util.HashMap;

/** A source of config values: {@link #getString} gives the value stored under a key, "" when there is none. */
public interface ConfigSource {
    void onResult(ActionRequest request);

    void deliver(HashMap hashMap, SessionInfo sessionInfo);

    String getString(String key);
}
