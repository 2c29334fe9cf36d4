/*
 * Stand-in for Google Maps' BitmapDescriptorFactory, which throws until Play services' maps renderer initialises it:
 * wraps the bitmap (or the default pin's hue) in the library's own BitmapDescriptor.
 */
package standin.maps;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(ObjectWrapper.wrap(0f));
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(ObjectWrapper.wrap(image.copy(image.getConfig(), false)));
    }
}
