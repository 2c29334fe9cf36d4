package app.data;

import com.google.android.gms.maps.model.LatLng;

import standin.maps.CameraUpdate;
import standin.maps.CameraUpdateFactory;

/** The map screen's camera moves: to a position at street zoom. */
public final class CameraUpdates {
    public static final float ZOOM = 15f;

    private CameraUpdates() {
    }

    public static CameraUpdate toCameraUpdate(LatLng latLng) {
        return CameraUpdateFactory.newLatLngZoom(latLng, ZOOM);
    }
}
