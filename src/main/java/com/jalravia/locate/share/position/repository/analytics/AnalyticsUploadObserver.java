package com.jalravia.locate.share.position.repository.analytics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;
import analytics.AnalyticsContext;

import tracker.ListUploadTask;

/** Hands the collected events to a background upload each time the app goes to the background. */
public final class AnalyticsUploadObserver implements DefaultLifecycleObserver {
    public final Analytics analytics;

    public AnalyticsUploadObserver(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        AnalyticsContext analyticsContext = this.analytics.context;
        // Hands the collected data to a background upload when the app stops
        ListUploadTask task = new ListUploadTask(analyticsContext.context, analyticsContext.eventStore(),
                analyticsContext.httpClient(), analyticsContext.serverUrl, analyticsContext.appKey);
        analyticsContext.executor.execute(task);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
