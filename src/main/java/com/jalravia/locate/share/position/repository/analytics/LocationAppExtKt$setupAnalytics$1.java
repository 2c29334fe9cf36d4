package com.jalravia.locate.share.position.repository.analytics;

import androidx.lifecycle.h_2;
import androidx.lifecycle.v_2;

import analytics.Analytics;
import analytics.AnalyticsContext;

import tracker.ListUploadTask;

public final class LocationAppExtKt$setupAnalytics$1 implements h_2 {
    public final Analytics holder;

    @Override
    public final void i() {
    }

    public LocationAppExtKt$setupAnalytics$1(Analytics analytics) {
        this.holder = analytics;
    }

    @Override
    public final void onStart(v_2 owner) {
    }

    @Override
    public final void onStop(v_2 owner) {
        AnalyticsContext analyticsContext = this.holder.context;
        // Hands the collected data to a background upload when the app stops
        ListUploadTask task = new ListUploadTask(analyticsContext.uploader, analyticsContext.buildEventList(),
                analyticsContext.buildPropertyList(), analyticsContext.appInfo, analyticsContext.deviceInfo);
        analyticsContext.executor.execute(task);
    }

    @Override
    public final void a(v_2 owner) {
    }

    @Override
    public final void g(v_2 owner) {
    }

    @Override
    public final void onDestroy(v_2 owner) {
    }
}
