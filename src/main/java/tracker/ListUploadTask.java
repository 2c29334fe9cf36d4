package tracker;

import android.content.Context;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.io.IOException;
import java.util.List;

import app.position.dao.EventDao;
import model.EventRecord;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sends the queued events to the log server; the rows the server took leave the queue and the upload time is kept.
 * When the upload fails, the rows stay queued for the next one.
 */
public final class ListUploadTask implements Runnable {

    /** The body of one upload: the app's key and the queued rows. */
    public static final class Batch {
        public final String key;
        public final List<EventRecord> events;

        public Batch(String key, List<EventRecord> events) {
            this.key = key;
            this.events = events;
        }
    }

    public final Context context;
    public final EventDao store;
    public final UploadService http;
    public final String url;
    public final String key;

    public ListUploadTask(Context context, EventDao store, UploadService http, String url, String key) {
        this.context = context;
        this.store = store;
        this.http = http;
        this.url = url;
        this.key = key;
    }

    @Override
    public final void run() {
        List<EventRecord> rows = store.getAll();
        if (rows.isEmpty()) {
            return;
        }
        try {
            Response<ResponseBody> response = http.upload(url, new Batch(key, rows)).execute();
            if (response.body() != null) {
                response.body().close();
            }
            if (!response.isSuccessful()) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        store.deleteAll(rows);
        LocationPref.lastEventUploadTime.setValue(LocationPref.instance, LocationPref.properties[16], System.currentTimeMillis());
    }
}
