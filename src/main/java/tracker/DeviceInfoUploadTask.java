/*
 * Fills the given request with the stored params and ids, then sends it synchronously and discards
 * the response body.
 */
package tracker;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;
import request.Request;
import retrofit2.Response;

/** Sends one feedback text with the device details to the log server (UploadService.feedback); a failure is only logged. */
public final class DeviceInfoUploadTask implements Runnable {
    public final UploadService uploadService;
    public final Map<String, String> params;
    public final String userId;
    public final String deviceId;
    public final Request request;

    public DeviceInfoUploadTask(UploadService uploadService, Map<String, String> params, String userId, String deviceId,
                                Request request) {
        this.uploadService = uploadService;
        this.params = params;
        this.userId = userId;
        this.deviceId = deviceId;
        this.request = request;
    }

    @Override
    public final void run() {
        // The fields are written on the passed request itself, overwriting whatever it held
        // before.
        request.params = params;
        request.userId = userId;
        request.deviceId = deviceId;
        try {
            // execute blocks until the server answers, so run belongs on a worker thread, because
            // Android refuses network calls on the main thread.
            Response<ResponseBody> response = uploadService.feedback(request).execute();
            // Closing the body frees the connection; the status code is never checked.
            if (response.body() != null) {
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
