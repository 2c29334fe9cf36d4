package themes;

import app.location3.MapFragment;

/** Applies the map type picked in MapTypeDialog to the map screen's map. */
public final class MapTypeChangeListener {
    public final MapFragment fragment;

    public MapTypeChangeListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    public void onMapTypeChanged(int mapType) {
        if (fragment.googleMap != null) {
            fragment.googleMap.setMapType(mapType);
        }
    }
}
