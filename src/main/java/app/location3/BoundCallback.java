package app.location3;

public final class BoundCallback implements SessionHost {
    public final MapFragment fragment;
    public final String message;

    public BoundCallback(MapFragment mapFragment, String str) {
        this.fragment = mapFragment;
        this.message = str;
    }
}
