package app.markers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.maps.GoogleMap;
import standin.maps.Marker;

/** The window over a tapped marker: the default frame with the marker's title in it. */
public final class InfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final Context context;

    public InfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        TextView text = new TextView(context);
        text.setText(marker.getTitle());
        return text;
    }
}
