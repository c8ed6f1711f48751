// Stand-in: maps-compose (GoogleMap's node, CameraPositionState, MapProperties, MapUiSettings, markers) as a
// plain node that lists what the map shows: its markers (title, position; a tap runs the marker's click
// handler), polylines, circles, polygons and the info window of the marker that shows one.
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** maps-compose CameraPositionState: the camera's position. */
class CameraController {
    private CameraPosition position = new CameraPosition(new LatLng(13.7563, 100.5018), 6f, 0f, 0f);

    public CameraPosition getPosition() { return position; }

    public void moveTo(CameraPosition position) {
        if (position != null && !position.equals(this.position)) {
            this.position = position;
            Composition.Companion.invalidateAll();
        }
    }
}

/** CameraPositionState with its Saver. */
final class CameraPositionState extends CameraController {
    static final Saver Saver = new Saver();
}

/** Saver. */
final class Saver { }

/** MapProperties(mapType, ..., defaults). */
final class MapProperties {
    final MapType mapType;
    MapProperties(MapType mapType, int defaults) { this.mapType = mapType == null ? MapType.NORMAL : mapType; }
}

/** MapUiSettings(defaults): here myLocationButton and zoomControls off. */
final class MapUiSettings {
    MapUiSettings(int defaults) { }
}

/** The map: a column of what is drawn, headed by the map type and the camera. */
final class MapNode extends MapApplier {
    final CameraController camera;
    final MapProperties properties;
    final Object onMapClick;

    MapNode(CameraController camera, MapProperties properties, Object onMapClick) {
        this.camera = camera;
        this.properties = properties;
        this.onMapClick = onMapClick;
        setMeasurePolicy(new LinearPolicy(true, null, null));
        CameraPosition p = camera.getPosition();
        getChildren().add(new TextNode("Map " + properties.mapType + " @ " + String.format("%.5f, %.5f z%.0f", p.target.latitude,
                p.target.longitude, p.zoom), 0L, 0L, true, 1));
    }

    /** A tap on the map's background at [position]. */
    @SuppressWarnings("unchecked")
    void click(LatLng position) {
        MapMarkerWrapper.hideOpen();
        if (onMapClick != null) ((Function1<Object, Object>) onMapClick).invoke(position);
    }

    /** The markers on the map, in drawing order. */
    List<MarkerNode> markers() {
        List<MarkerNode> out = new ArrayList<>();
        for (UiNode child : getChildren()) if (child instanceof MarkerNode) out.add((MarkerNode) child);
        return out;
    }

    /** Finds a map in a composed tree. */
    static MapNode find(UiNode root) {
        if (root instanceof MapNode) return (MapNode) root;
        for (UiNode child : root.getChildren()) {
            MapNode found = find(child);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the marker titled [title] in a composed tree; false when there is none. */
    static boolean clickMarker(UiNode root, String title) {
        MapNode map = find(root);
        if (map == null) return false;
        for (MarkerNode marker : map.markers()) {
            if (title.equals(marker.title)) {
                marker.click();
                return true;
            }
        }
        return false;
    }
}

/**
 * A marker: a header line (its icon, title, position and snippet) that a tap on runs the marker's click
 * handler, then, while its info window is open, a box with the info window's content; a tap on that
 * box runs the info-window click handler.
 */
final class MarkerNode extends UiNode {
    final String title;
    final String snippet;
    final LatLng position;
    final MarkerIcon icon;
    final float rotation;
    final Object onClick;
    final Object onInfoWindowClick;
    final MapMarkerWrapper state;
    final com.google.android.gms.maps.model.Marker marker;

    MarkerNode(String title, String snippet, LatLng position, MarkerIcon icon, float rotation, Object onClick, Object onInfoWindowClick,
            MapMarkerWrapper state) {
        this.title = title;
        this.snippet = snippet;
        this.position = position;
        this.icon = icon;
        this.rotation = rotation;
        this.onClick = onClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.state = state;
        this.marker = MarkerObjects.marker(title, position);
        setMeasurePolicy(new LinearPolicy(true, null, null));
        UiNode header = new UiNode();
        header.setMeasurePolicy(new LinearPolicy(false, null, null));
        header.setModifier(new ClickableElement(true, () -> { click(); return Unit.INSTANCE; }));
        if (icon != null && icon.bitmap != null) {
            ImageNode image = new ImageNode(icon.bitmap, title, 0L);
            image.setModifier(new SizeElement(24f, 24f, false));
            header.getChildren().add(image);
        } else {
            header.getChildren().add(new TextNode("\u25CF ", icon == null ? 0L : icon.color(), 0L, true, 1));
        }
        String where = position == null ? "" : String.format(" (%.5f, %.5f)", position.latitude, position.longitude);
        header.getChildren().add(new TextNode((title == null ? "" : title) + where + (snippet == null ? "" : " " + snippet), 0L, 0L, false, 2));
        getChildren().add(header);
    }

    /** The open info window's box (its content is composed into it). */
    UiNode infoWindow() {
        UiNode box = new UiNode();
        box.setMeasurePolicy(new LinearPolicy(true, null, null));
        androidx.compose.ui.Modifier modifier = new BackgroundElement(0xFFFFFFFFL << 32, null, null).then(new PaddingElement(8f, 4f, 8f, 4f));
        if (onInfoWindowClick != null) modifier = modifier.then(new ClickableElement(true, () -> { clickInfoWindow(); return Unit.INSTANCE; }));
        box.setModifier(modifier);
        return box;
    }

    /** Whether the info window is open. */
    boolean infoWindowShown() { return state != null && state.isInfoWindowShown(); }

    /** A tap on the marker: its click handler gets the marker; unless it answers true, the info window opens. */
    @SuppressWarnings("unchecked")
    void click() {
        Object consumed = onClick == null ? null : ((Function1<Object, Object>) onClick).invoke(marker);
        if (!Boolean.TRUE.equals(consumed) && state != null) state.showInfoWindow();
    }

    /** A tap on its info window. */
    @SuppressWarnings("unchecked")
    void clickInfoWindow() {
        if (onInfoWindowClick != null) ((Function1<Object, Object>) onInfoWindowClick).invoke(marker);
    }
}

/** Google's Marker objects for the click handlers: a Marker over a plain proxy that answers its title and position. */
final class MarkerObjects {
    static com.google.android.gms.maps.model.Marker marker(String title, LatLng position) {
        try {
            Class<?> delegate = Class.forName("com.google.android.gms.internal.maps.zzah");
            Object proxy = java.lang.reflect.Proxy.newProxyInstance(delegate.getClassLoader(), new Class<?>[]{delegate}, (self, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == String.class) return title;
                if (type == LatLng.class) return position;
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == float.class) return 0f;
                return null;
            });
            return com.google.android.gms.maps.model.Marker.class.getConstructor(delegate).newInstance(proxy);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
