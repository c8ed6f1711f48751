/*
 * Relays the system low-memory callback to a Google Maps MapView, while configuration changes are
 * ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.google.android.gms.maps.MapView;

/**
 * Component callbacks for a [MapView].
 */
public final class MapViewComponentCallbacks implements ComponentCallbacks {
    public final MapView mapView;

    public MapViewComponentCallbacks(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
        // MapView expects its host to forward onLowMemory so the map can reduce its memory use.
        this.mapView.onLowMemory();
    }
}
