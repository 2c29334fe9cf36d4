package app.config;

import action.ActionRequest;
import app.util.LocationShareUtils;
import callback.ConfigSource;
import flags.Flags;
import session.SessionInfo;

import java.util.HashMap;

// Delegates to another listener; when the flag is set, converts the prefixed key first
// and falls back to the plain key if that gives an empty result.
public final class PrefixedTranslator implements ConfigSource {

    public static final String prefix = LocationShareUtils.decodeKeyedBase64("");

    public final ConfigSource delegate;

    public PrefixedTranslator(ConfigSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(ActionRequest request) {
        delegate.onResult(request);
    }

    @Override
    public final void deliver(HashMap hashMap, SessionInfo sessionInfo) {
        delegate.deliver(hashMap, sessionInfo);
    }

    @Override
    public final String getString(String key) {
        if (Flags.enabled) {
            final String value = delegate.getString(prefix + key);
            if (value.length() == 0) {
                return delegate.getString(key);
            } else {
                return value;
            }
        } else {
            return delegate.getString(key);
        }
    }
}
