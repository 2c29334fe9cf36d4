package themes;

import app.location3.MapFragment;

/** Applies the map type picked in ThemeDialog to the map screen's map. */
public final class ThemeChangeListener {
    public final MapFragment fragment;

    public ThemeChangeListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    public void onThemeChanged(int mapType) {
        if (fragment.googleMap != null) {
            fragment.googleMap.setMapType(mapType);
        }
    }
}
