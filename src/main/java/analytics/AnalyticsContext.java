package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.position.dao.ShareDao;
import app.util.LocationShareUtils;
import core.App;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.ShareRecord;
import platform.ContextProvider;
import tracker.DeviceInfoProvider;
import tracker.UploadService;

/**
 * What the event chain works with: the event queue (table C), the single thread that writes and uploads it,
 * the log server and its batch size, and Firebase for the revenue events.
 */
public final class AnalyticsContext {

    /** The kind of an app event; its label goes into the event's row. */
    public enum AnalyticsEvent {
        RESULT(LocationShareUtils.decodeKeyedBase64("")),
        FAILURE(LocationShareUtils.decodeKeyedBase64("")),
        TAGGED(LocationShareUtils.decodeKeyedBase64(""));

        public final String label;

        AnalyticsEvent(String label) {
            this.label = label;
        }
    }

    /** Extra facts of an event, sent as its token in JSON. */
    public interface Details {
    }

    /** An event that fills its own row. */
    public interface Event {
        void writeTo(ShareRecord record);

        Details createDetails();

        List getParams();

        String getSummary();
    }

    public int batchSize;
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Gson serializer = new Gson();
    public final Lazy<FirebaseAnalytics> firebaseAnalytics;
    public ShareDao eventDao;
    public final UploadService client;
    public final String serverUrl;
    public final String appKey;

    public AnalyticsContext(Context context, ContextProvider contextProvider, App app, DeviceInfoProvider deviceInfoProvider) {
        this.context = context;
        this.firebaseAnalytics = LazyKt.lazy(() -> FirebaseAnalytics.getInstance(context));
        this.eventDao = app.database.getEventDao();
        this.client = app.retrofit.create(UploadService.class);
        this.serverUrl = App.getTracker().getPageConfig().getLogBaseUrl();
        this.appKey = context.getPackageName();
    }

    public final ShareDao dao() {
        return eventDao;
    }

    public final ShareDao eventStore() {
        return eventDao;
    }

    public final UploadService httpClient() {
        return client;
    }
}
