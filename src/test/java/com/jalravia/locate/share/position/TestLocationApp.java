package com.jalravia.locate.share.position;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.chibatching.kotpref.Kotpref;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.config.ConfigManager;
import clicks.ClickGuard;
import app.log.EventReporter;
import config.SharedPreferenceLookup;
import core.App;
import standin.ShareServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's part of the start, for the tests and the README's start: a stand-in server on this machine, the app's
 * settings pointed at it, fresh singletons, prefs and process observers (static state outlives one Robolectric test),
 * then the app's own start. Set as the application in robolectric.properties.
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
        App.analyticsFactory.instance = null;
        App.locationCheckerFactory.instance = null;
        App.executorHolderFactory.instance = null;
        App.configManagerFactory.instance = null;
        EventReporter.instance = null;
        forgetProcessObservers();
        forgetLastClick();
        Kotpref.INSTANCE.init(this);
        LocationPref.instance.clear();
        super.onCreate();
    }

    /** The click guard's last click is static too: an earlier test's click would swallow this test's first one. */
    private static void forgetLastClick() {
        try {
            Field field = ClickGuard.class.getDeclaredField("lastClick");
            field.setAccessible(true);
            field.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The process lifecycle outlives a test: drops the observers that earlier tests' apps added to it. */
    private static void forgetProcessObservers() {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        try {
            Field field = LifecycleRegistry.class.getDeclaredField("observerMap");
            field.setAccessible(true);
            List<LifecycleObserver> observers = new ArrayList<>();
            for (Object entry : (Iterable<?>) field.get(registry)) {
                observers.add((LifecycleObserver) ((Map.Entry<?, ?>) entry).getKey());
            }
            for (LifecycleObserver observer : observers) {
                registry.removeObserver(observer);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
