/* Stand-in for Google Maps' CameraUpdate (see GoogleMap): where to move the camera, and to which zoom if any. */
package standin.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
