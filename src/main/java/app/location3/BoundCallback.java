/*
 * Holds a MapFragment together with the message text as a SessionHost; LocationStateObserver
 * passes it to LocationRefreshJob.
 */
package app.location3;

public final class BoundCallback implements SessionHost {
    public final MapFragment fragment;
    public final String message;

    public BoundCallback(MapFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }
}
