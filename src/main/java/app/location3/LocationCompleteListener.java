package app.location3;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.d1_2;
import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.common.api.internal.n0_2;
import com.google.android.gms.common.api.internal.p0_2;
import com.google.android.gms.common.api.internal.q0_2;
import com.google.android.gms.common.api.internal.x0_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.util.LocationShareUtils;

public final class LocationCompleteListener implements OnCompleteListener<Location> {
    public final LocationViewModel viewModel;
    public final Activity activity;

    public LocationCompleteListener(LocationViewModel viewModel, androidx.fragment.app.x_2 activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Location> task) {
      LocationViewModel viewModel = this.viewModel;
      Context activity = this.activity;
      LatLng latLng;
      if (task.isSuccessful()) {
         Location result = (Location) task.getResult();
         if (result == null) {
            // Fallback position when no location is available
            latLng = new LatLng(41.866634, -103.66717);
         } else {
            double longitude = result.getLongitude();
            latLng = LocationViewModel.transformCoordinates(result.getLatitude(), longitude);
         }
      } else {
         latLng = new LatLng(41.866634, -103.66717);
      }

      viewModel.saveLatLng(latLng);
      Context applicationContext = activity.getApplicationContext();
      if (f2.a_2.a(applicationContext, LocationShareUtils.decodeKeyedBase64("")) == 0
              || f2.a_2.a(applicationContext, LocationShareUtils.decodeKeyedBase64("")) == 0) {
         LocationRequest.a_2 requestBuilder = new LocationRequest.a_2();
         requestBuilder.a = 100;
         requestBuilder.c = 10000L;
         LocationRequest request = requestBuilder.a();
         LocationUpdateCallback callback = viewModel.locationCallback = new LocationUpdateCallback(viewModel);
         j9.f_2 client = viewModel.locationClient;
         if (client != null) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
               looper = Looper.myLooper();
               w8.m_2.i(looper, "invalid null looper");
            }

            String simpleName = m9.b_2.class.getSimpleName();
            com.google.android.gms.common.api.internal.h_2 listenerHolder = new com.google.android.gms.common.api.internal.h_2<>(looper,
                    callback, simpleName);
            j9.e_2 listenerWrapper = new j9.e_2(client, listenerHolder);
            d1_2 registerCall = new d1_2(listenerWrapper, request);
            com.google.android.gms.common.api.internal.l_2 registration = new com.google.android.gms.common.api.internal.l_2<>();
            registration.a = registerCall;
            registration.b = listenerWrapper;
            registration.c = listenerHolder;
            registration.d = 2436;
            com.google.android.gms.common.api.internal.h_2.a_2 listenerKey = listenerHolder.c;
            w8.m_2.i(listenerKey, "Key must not be null");
            com.google.android.gms.common.api.internal.h_2 registeredHolder;
            int methodKey;
            p0_2 registerListener = new p0_2(registration, registeredHolder = registration.c, methodKey = registration.d);
            q0_2 unregisterListener = new q0_2(registration, listenerKey);
            w8.m_2.i(registeredHolder.c, "Listener has already been released.");
            com.google.android.gms.common.api.internal.d_2 apiManager = client.h;
            TaskCompletionSource source = new TaskCompletionSource<>();
            apiManager.e(source, methodKey, client);
            x0_2 registerTask = new x0_2(new n0_2(registerListener, unregisterListener), source);
            Handler handler = apiManager.E;
            handler.sendMessage(handler.obtainMessage(8, new m0_2(registerTask, apiManager.A.get(), client)));
            source.getTask();
         }
      }
   }
}
