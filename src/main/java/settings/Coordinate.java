package settings;

/** A latitude/longitude pair (LocationViewModel.transformCoordinates). */
public final class Coordinate {
    public final double lat;
    public final double lng;

    public Coordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
