package app.config;

import action.ActionRequest;
import app.util.LocationShareUtils;
import callback.Listener;
import flags.Flags;
import session.SessionInfo;

import java.util.HashMap;

// Delegates to another listener; when the flag is set, converts the prefixed key first
// and falls back to the plain key if that gives an empty result.
public final class PrefixedTranslator implements Listener {

    public static final String prefix = LocationShareUtils.decodeKeyedBase64("");

    public final Listener delegate;

    public PrefixedTranslator(Listener delegate) {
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
    public final String convert(String str2) {
        if (Flags.enabled) {
             final String val1 = delegate.convert(prefix + str2);
             if (val1.length() == 0) {
                 return delegate.convert(str2);
             } else {
                 return val1;
             }
        } else {
            return delegate.convert(str2);
        }
    }
}
