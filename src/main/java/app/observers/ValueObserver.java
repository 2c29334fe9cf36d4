/*
 * Reacts to each new LatLng by moving the map camera to the first position only and then redrawing
 * the fragment's markers on every position.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;

import app.data.CameraUpdates;
import app.location3.MapFragment;

/** My new position → the camera goes there the first time, and the markers are redrawn. */
public final class ValueObserver implements Observer<LatLng> {
    public final int type;
    public final MapFragment fragment;

    public ValueObserver(int type, MapFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LatLng latLng) {
        // Positions that arrive before the map exists are dropped without touching isFirstLoad, so
        // the first fix after the map is ready still moves the camera.
        if (fragment.googleMap == null) {
            return;
        }
        // The flag is cleared before the move, so every later position skips the camera and only
        // refreshes markers.
        if (fragment.isFirstLoad) {
            fragment.isFirstLoad = false;
            fragment.googleMap.moveCamera(CameraUpdates.toCameraUpdate(latLng));
        }
        fragment.refreshMarkers();
    }
}
