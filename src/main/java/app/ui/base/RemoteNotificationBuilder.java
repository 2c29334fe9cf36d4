/*
 * Base for notifications drawn with RemoteViews. buildNotification creates the main view from
 * layoutId, then asks the subclass for a PendingIntent, then for the expanded view and then for
 * the collapsed view, in that order. It packs all four into a NotificationSpec.Payload.
 */
package app.ui.base;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import app.notification.NotificationSpec;
import app.util.LocationShareUtils;

public abstract class RemoteNotificationBuilder {
    public final Context context;
    public final int layoutId;

    public abstract RemoteViews createExpandedView();

    public abstract PendingIntent createPendingIntent(RemoteViews view, int flags);

    public abstract RemoteViews createCollapsedView();

    public RemoteNotificationBuilder(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public final NotificationSpec.Payload buildNotification() {
        RemoteViews remoteViews = new RemoteViews(LocationShareUtils.decodeKeyedBase64(""), this.layoutId);
        // From API 23 the intent is made immutable as well as update-current; older versions get
        // only FLAG_UPDATE_CURRENT, since FLAG_IMMUTABLE does not exist there.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent intent = createPendingIntent(remoteViews, flag);
        LocationShareUtils.decodeKeyedBase64("");
        RemoteViews expandedView = this.createExpandedView();
        LocationShareUtils.decodeKeyedBase64("");
        RemoteViews collapsedView = this.createCollapsedView();
        NotificationSpec.Payload payload = new NotificationSpec.Payload(remoteViews, intent, expandedView);
        // The collapsed view is set on the payload after construction because the constructor
        // takes only three values.
        payload.collapsedView = collapsedView;
        return payload;
    }
}
