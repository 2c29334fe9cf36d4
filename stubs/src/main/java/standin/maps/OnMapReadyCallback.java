/* Stand-in for Google Maps' OnMapReadyCallback (see SupportMapFragment). */
package standin.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
