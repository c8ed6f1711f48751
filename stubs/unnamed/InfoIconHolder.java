package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class InfoIconHolder {
    public static SnapshotState stateOf(Object value, Object policy) {
        return new SnapshotState(value);
    }

    /** Filled.Info, built once (SettingsScreenLambda). */
    public static VectorIcon infoIcon;

    /** Icons.Filled.Person (SettingsScreenLambda). */
    public static ImageVector getUserIcon() {
        return AppIcons.person;
    }

    /** collectAsState(stateFlow) (SettingsScreen). */
    public static StateHolder collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return (StateHolder) StatesKt.collectAsState(flow, composer);
    }

    /** mutableStateOf(value, policy) (SettingsScreen). */
    public static Object mutableStateOf(Object value, Object policy) {
        return StatesKt.mutableStateOf(value);
    }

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

    private InfoIconHolder() {}

    public static String canonicalHost(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }

    /** The driving-time alarm icon (MapTypeContent). */
    public static VectorImage getDriveIcon() {
        return NavIcons.drive;
    }
}
