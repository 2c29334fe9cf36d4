package analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.position.dao.EventDao;
import app.util.LocationShareUtils;
import core.App;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.EventRecord;
import platform.ContextProvider;
import tracker.DeviceInfoProvider;
import tracker.UploadService;

/**
 * What the event chain works with: the event queue, the single thread that writes and uploads it,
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
        void writeTo(EventRecord record);

        Details createDetails();

        List getParams();

        String getSummary();
    }

    public int batchSize;
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Gson serializer = new Gson();
    public final Lazy<FirebaseAnalytics> firebaseAnalytics;
    public EventDao eventDao;
    public final UploadService uploadService;
    public final String serverUrl;
    public final String appKey;
    /** The user's own code and the device's id, sent with a feedback. */
    public final String userId;
    public final String deviceId;

    public AnalyticsContext(Context context, ContextProvider contextProvider, App app, DeviceInfoProvider deviceInfoProvider) {
        this.context = context;
        this.firebaseAnalytics = LazyKt.lazy(() -> FirebaseAnalytics.getInstance(context));
        this.eventDao = app.database.getEventDao();
        this.uploadService = app.retrofit.create(UploadService.class);
        this.serverUrl = App.getConfigManager().getPageConfig().getLogBaseUrl();
        this.appKey = context.getPackageName();
        this.userId = LocationPref.instance.getUserName();
        this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device details that go with a feedback: the device, the system, the app and the language. */
    public final Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("os", Build.VERSION.RELEASE);
        params.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        params.put("app", appKey);
        try {
            params.put("version", context.getPackageManager().getPackageInfo(appKey, 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("language", Locale.getDefault().toString());
        return params;
    }

    public final EventDao dao() {
        return eventDao;
    }

    public final EventDao eventStore() {
        return eventDao;
    }

    public final UploadService httpClient() {
        return uploadService;
    }
}
