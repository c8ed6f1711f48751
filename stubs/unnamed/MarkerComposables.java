package unnamed;

/** maps-compose's rememberMarkerState and MarkerInfoWindowContent. */
public final class MarkerComposables {
    /** rememberMarkerState(key, position) (MapMarkersContent): the marker's state, made once per key. */
    public static MapMarkerWrapper rememberMarker(String key, com.google.android.gms.maps.model.LatLng position, Composer composer, int changed,
            int defaults) {
        return MarkerContent.remember(key, position, composer);
    }

    /**
     * MarkerInfoWindowContent(state, alpha, anchor, flat, icon, infoWindowAnchor, rotation, draggable, onClick,
     * onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, content) (MapMarkersContent): a marker on the map.
     */
    public static void marker(MapMarkerWrapper state, float alpha, long anchor, boolean flat, com.google.android.gms.maps.model.BitmapDescriptor icon,
            long infoWindowAnchor, float rotation, boolean draggable, Object onClick, Object onInfoWindowClick, Object onInfoWindowClose,
            Object onInfoWindowLongClick, Object content, Composer composer, int changed, int changed1, int defaults) {
        MarkerContent.emit(state, state.key, null, icon, rotation, onClick, onInfoWindowClick, content, composer);
    }

    private MarkerComposables() {}
}
