/*
 * On click, asks the view model for a fresh location and moves the map camera to my last stored
 * position.
 */
package app.actions;

import android.view.View;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.data.CameraUpdates;
import app.location3.MapFragment;
import app.util.LocationShareUtils;

/** The map's locate button: asks for my position again and brings the camera back to it. */
public final class RefreshListener implements View.OnClickListener {
    public final int type;
    public final MapFragment fragment;

    public RefreshListener(int type, MapFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Before the map is ready a click does nothing, not even the location request.
        if (fragment.googleMap == null) {
            return;
        }
        fragment.viewModel.requestLocation(fragment.requireActivity());
        String myPosition = LocationPref.instance.getMyPosition();
        if (myPosition != null) {
            // moveCamera jumps without animation; with no stored position the camera stays where
            // it is.
            fragment.googleMap.moveCamera(CameraUpdates.toCameraUpdate(LocationShareUtils.parseLatLng(myPosition)));
        }
    }
}
