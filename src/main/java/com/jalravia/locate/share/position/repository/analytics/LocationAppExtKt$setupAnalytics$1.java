package com.jalravia.locate.share.position.repository.analytics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;
import analytics.AnalyticsContext;

import tracker.ListUploadTask;

public final class LocationAppExtKt$setupAnalytics$1 implements DefaultLifecycleObserver {
    public final Analytics holder;

    public final void i() {
    }

    public LocationAppExtKt$setupAnalytics$1(Analytics analytics) {
        this.holder = analytics;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        AnalyticsContext analyticsContext = this.holder.context;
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
