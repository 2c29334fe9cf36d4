package config;

import android.content.Context;
import android.content.SharedPreferences;

import action.ActionRequest;
import callback.ConfigSource;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import session.SessionInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Config values kept in the app's settings file {@link #PREFS_NAME}: {@link #deliver} stores a batch,
 * {@link #getString} reads one key.
 */
public final class SharedPreferenceLookup implements ConfigSource {
    public static final String PREFS_NAME = "remote_config";

    private SharedPreferences prefs() {
        // App is still being built when it first reads its config, so the context comes from the prefs model.
        return LocationPref.instance.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public final void onResult(ActionRequest request) {
    }

    @Override
    public final void deliver(HashMap hashMap, SessionInfo sessionInfo) {
        SharedPreferences.Editor editor = prefs().edit();
        for (Object entry : hashMap.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            editor.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        editor.apply();
    }

    @Override
    public final String getString(String key) {
        return prefs().getString(key, "");
    }
}
