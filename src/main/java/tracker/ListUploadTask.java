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
    public final EventDao eventDao;
    public final UploadService uploadService;
    public final String url;
    public final String key;

    public ListUploadTask(Context context, EventDao eventDao, UploadService uploadService, String url, String key) {
        this.context = context;
        this.eventDao = eventDao;
        this.uploadService = uploadService;
        this.url = url;
        this.key = key;
    }

    @Override
    public final void run() {
        List<EventRecord> rows = eventDao.getAll();
        if (rows.isEmpty()) {
            return;
        }
        try {
            Response<ResponseBody> response = uploadService.upload(url, new Batch(key, rows)).execute();
            if (response.body() != null) {
                response.body().close();
            }
            if (!response.isSuccessful()) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        eventDao.deleteAll(rows);
        LocationPref.lastEventUploadTime.setValue(LocationPref.instance, LocationPref.properties[16], System.currentTimeMillis());
    }
}
