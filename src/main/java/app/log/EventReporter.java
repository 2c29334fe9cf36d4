/*
 * Wraps the app's Analytics and turns a LogCategory code plus an optional LogEvent into tag lists
 * for result, failure and free-form tagged events. getInstance() builds the reporter on the first
 * call and returns the same object afterwards, so all callers share one Analytics reference.
 */
package app.log;

import java.util.ArrayList;
import java.util.Arrays;

import logs.LogEvent;

import logs.LogCategory;

import app.util.LocationShareUtils;

import analytics.Analytics;

import analytics.AnalyticsContext;

import core.App;

public final class EventReporter {
    public static EventReporter instance;

    public final Analytics analytics;

    public EventReporter() {
        analytics = App.getAnalytics();
    }

    public static EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public final void reportResult(String action, LogCategory category, LogEvent event) {
        ArrayList<String> tags = new ArrayList<>();
        int code = category.code;
        // No category tag and no label means no tags, so null is sent rather than an empty list;
        // code 0 with an event sends a one-item list holding the label.
        if (code == 0 && event == null) {
            analytics.track(action, null, AnalyticsContext.AnalyticsEvent.RESULT);
            return;
        }
        String data;
        // Code 0 adds no tag, code 7 a fixed tag, any other code a tag with the code appended.
        if (code == 7) {
            data = LocationShareUtils.decodeKeyedBase64("");
            tags.add(data);
        } else if (code != 0) {
            data = LocationShareUtils.decodeKeyedBase64("");
            // For example, code 3 gives the decoded string followed by "3".
            data += category.code;
            tags.add(data);
        }
        if (event != null) {
            // The label always follows any category tag; code 3 with an event gives two tags, the
            // code tag and then the label.
            tags.add(event.label);
        }
        analytics.track(action, tags, AnalyticsContext.AnalyticsEvent.RESULT);
    }

    public final void reportFailure(String action, LogCategory category) {
        ArrayList<String> tags = new ArrayList<>();
        int code = category.code;
        // Same tagging as reportResult without an event: code 0 sends null tags, and any other
        // code sends exactly one tag.
        if (code == 0) {
            analytics.track(action, null, AnalyticsContext.AnalyticsEvent.FAILURE);
            return;
        }
        String data;
        if (code == 7) {
            data = LocationShareUtils.decodeKeyedBase64("");
        } else {
            data = LocationShareUtils.decodeKeyedBase64("");
            data += category.code;
        }
        tags.add(data);
        analytics.track(action, tags, AnalyticsContext.AnalyticsEvent.FAILURE);
    }

    public final void reportWithTags(String action, String... tags) {
        // Arrays.asList gives a fixed-size view of the varargs array; with no tags an empty list
        // is sent, not null.
        analytics.track(action, Arrays.asList(tags), AnalyticsContext.AnalyticsEvent.TAGGED);
    }
}
