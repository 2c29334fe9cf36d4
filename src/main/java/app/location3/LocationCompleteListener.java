/*
 * Handles the result of a last-known-location request. It turns the result into a LatLng and saves
 * it through the view model. If either of two permission checks passes, it starts high-accuracy
 * updates that go to a new LocationUpdateCallback. A failed task or a null location falls back to
 * a fixed coordinate, so saveLatLng always receives a value.
 */
package app.location3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import standin.location.FusedLocationProviderClient;

import app.util.LocationShareUtils;

public final class LocationCompleteListener implements OnCompleteListener<Location> {
    public final LocationViewModel viewModel;
    public final Activity activity;

    public LocationCompleteListener(LocationViewModel viewModel, androidx.fragment.app.FragmentActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Location> task) {
      LocationViewModel viewModel = this.viewModel;
      LatLng latLng;
      if (task.isSuccessful()) {
         Location result = task.getResult();
         if (result == null) {
            // Fallback position when no location is available
            latLng = new LatLng(41.866634, -103.66717);
         } else {
            double longitude = result.getLongitude();
            // A real fix goes through transformCoordinates, which changes it only inside that
            // method's bounding box. The fallback coordinate is saved as it is.
            latLng = LocationViewModel.transformCoordinates(result.getLatitude(), longitude);
         }
      } else {
         latLng = new LatLng(41.866634, -103.66717);
      }

      viewModel.saveLatLng(latLng);
      Context applicationContext = activity.getApplicationContext();
      if (ContextCompat.checkSelfPermission(applicationContext, LocationShareUtils.decodeKeyedBase64("")) == PackageManager.PERMISSION_GRANTED
              || ContextCompat.checkSelfPermission(applicationContext, LocationShareUtils.decodeKeyedBase64("")) == PackageManager.PERMISSION_GRANTED) {
         // Updates are requested with a 10000 ms interval.
         LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
         // The callback is kept on the view model so that stopLocationUpdates can later remove
         // this same instance.
         LocationUpdateCallback callback = viewModel.locationCallback = new LocationUpdateCallback(viewModel);
         FusedLocationProviderClient client = viewModel.locationClient;
         if (client != null) {
            // Updates are delivered on the looper of the thread that runs onComplete.
            Looper looper = Looper.myLooper();
            if (looper == null) {
               looper = Looper.myLooper();
            }

            client.requestLocationUpdates(request, callback, looper);
         }
      }
   }
}
