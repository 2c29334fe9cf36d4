/*
 * Receives location updates from Google Play services. It stores the latest fix in the view model
 * after passing its latitude and longitude through transformCoordinates.
 */
package app.location3;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationViewModel viewModel;

    public LocationUpdateCallback(LocationViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        List<Location> list = locationResult.getLocations();
        // The most recent fix is the last entry of the result.
        Location location = list.size() == 0 ? null : list.get(list.size() - 1);
        LocationViewModel locationViewModel = this.viewModel;
        // An empty result leaves location null, so nothing is saved for that callback.
        if (location != null) {
            locationViewModel.saveLatLng(LocationViewModel.transformCoordinates(location.getLatitude(), location.getLongitude()));
        }
    }
}
