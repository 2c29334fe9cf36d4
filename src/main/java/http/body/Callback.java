/*
 * Response callback interface that also offers one shared no-op instance.
 */
package http.body;

import callbacks.NoOpCallback;

public interface Callback {
    NoOpCallback NONE = new NoOpCallback();

    void onResponse(HttpCall call, HttpResponse response);
}
