package com.jalravia.locate.share.position;

import android.content.Context;

import com.chibatching.kotpref.Kotpref;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.config.ConfigManager;
import config.SharedPreferenceLookup;
import core.App;
import standin.ShareServer;

import java.io.IOException;

/**
 * The host's part of the start, for the tests and the README's start: a stand-in server on this machine, the app's
 * settings pointed at it, fresh singletons and prefs (static state outlives one Robolectric test), then the app's own
 * start. Set as the application in robolectric.properties.
 */
public class TestLocationApp extends LocationApp {
    public static ShareServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = ShareServer.start(0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences(SharedPreferenceLookup.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ConfigManager.PAGE_CONFIG_KEY, "{\"apiBaseUrl\":\"" + server.apiUrl()
                        + "\",\"logBaseUrl\":\"" + server.logUrl() + "\"}").commit();
        App.appFactory.instance = null;
        App.locationSenderFactory.instance = null;
        App.dataSourceFactory.instance = null;
        App.analyticsFactory.instance = null;
        App.trackerFactory.instance = null;
        Kotpref.INSTANCE.init(this);
        LocationPref.instance.clear();
        super.onCreate();
    }
}
