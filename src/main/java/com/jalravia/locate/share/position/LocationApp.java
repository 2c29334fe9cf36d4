package com.jalravia.locate.share.position;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.chibatching.kotpref.Kotpref;
import com.jalravia.locate.share.position.repository.analytics.AnalyticsUploadObserver;

import app.flow.FlowHolder;
import app.location.LocationSyncWork;
import app.location2.LocationAnalyticsHandler;
import app.location2.LocationConfigProvider;
import core.App;

/** The application: sets up the prefs model, the app's services, the upload of analytics when the app stops and the ads. */
public class LocationApp extends Application implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        Kotpref.INSTANCE.init(this);
        App.appFactory.get(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AnalyticsUploadObserver(App.getAnalytics()));
        LocationConfigProvider adConfig = new LocationConfigProvider();
        adConfig.config = App.getConfigManager().getAdConfig();
        FlowHolder.init(this, adConfig, new LocationAnalyticsHandler(App.getAnalytics()));
        LocationSyncWork.schedule(this);
    }

    /** WorkManager starts on demand with this (the build merges no library manifest, so no startup provider). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
