package app.notification;

import android.app.PendingIntent;
import android.widget.RemoteViews;

/** What a {@link app.ui.base.RemoteNotificationBuilder} builds. */
public final class NotificationSpec {
    /** The views of one notification and the intent its tap sends. */
    public static final class Payload {
        public final RemoteViews view;
        public final PendingIntent intent;
        public final RemoteViews expandedView;
        public RemoteViews collapsedView;

        public Payload(RemoteViews view, PendingIntent intent, RemoteViews expandedView) {
            this.view = view;
            this.intent = intent;
            this.expandedView = expandedView;
        }
    }
}
