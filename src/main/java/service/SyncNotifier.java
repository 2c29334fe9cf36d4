/*
 * Posts one notification per call. It checks that the user allows notifications, makes sure the
 * channel exists and lets the nested builder produce the custom views and the tap intent. It then
 * wraps them in a NotificationCompat notification keyed by the kind. The nested builder makes each
 * view from the same layout with the friend's name, and its pending intent opens the app's launch
 * screen.
 */
package service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalravia.locate.share.position.R;

import app.notification.NotificationSpec;
import app.ui.base.RemoteNotificationBuilder;

/**
 * Builds and posts the sync worker's notification of one kind (1 a friend moved, 5 the named friend moved,
 * 2 a share stopped, 6 a new share) on its channel; true when it was posted, false when the user turned the
 * app's notifications off. The views show the name.
 */
public final class SyncNotifier {
    public static final String CHANNEL_ID = "location_sync";

    public static boolean show(Context context, String name, int type) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Returns before the channel is created, so nothing is registered while notifications are
        // off.
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        // Runs on every post; creating a channel whose id already exists does not reset the user's
        // settings for it.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.app_name)).build());
        NotificationSpec.Payload payload = new SyncNotificationBuilder(context, name, type).buildNotification();
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_sync)
                .setCustomContentView(payload.collapsedView)
                .setCustomBigContentView(payload.expandedView)
                .setCustomHeadsUpContentView(payload.view)
                .setContentIntent(payload.intent)
                .setAutoCancel(true)
                .build();
        // The kind doubles as the notification id, so a new notification of the same kind replaces
        // the shown one, while different kinds stand side by side.
        manager.notify(type, notification);
        return true;
    }

    /** One notification's views: the friend's name; a tap opens the app. */
    static final class SyncNotificationBuilder extends RemoteNotificationBuilder {
        final String name;
        final int type;

        SyncNotificationBuilder(Context context, String name, int type) {
            super(context, R.layout.notification_sync);
            this.name = name;
            this.type = type;
        }

        private RemoteViews views() {
            RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
            views.setTextViewText(R.id.notification_sync_name, name);
            return views;
        }

        @Override
        public RemoteViews createExpandedView() {
            return views();
        }

        @Override
        public RemoteViews createCollapsedView() {
            return views();
        }

        @Override
        public PendingIntent createPendingIntent(RemoteViews view, int flags) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The kind is also the request code, so each kind keeps its own pending intent instead
            // of sharing one built from the same launch intent.
            PendingIntent intent = PendingIntent.getActivity(context, type, launch, flags);
            view.setTextViewText(R.id.notification_sync_name, name);
            view.setOnClickPendingIntent(R.id.notification_sync_root, intent);
            return intent;
        }
    }
}
