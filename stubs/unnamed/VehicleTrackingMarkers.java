// Stand-in: maps-compose's MarkerState (rememberMarkerState, showInfoWindow, its Companion) and
// MarkerInfoWindowContent, Google Maps' BitmapDescriptorFactory back end, and the small Compose ui and
// Kotlin helpers the map's marker content calls (Offset, Color.toArgb, updateChangedFlags, string
// concatenation, Result.exceptionOrNull). A marker is a MarkerNode child of the current map node.
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** maps-compose MarkerState: the marker's position (a state: a write recomposes) and its info window. */
class MarkerPositionHolder {
    /** The remember key the state was made under. */
    final String key;
    public final androidx.compose.runtime.MutableState<LatLng> position;
    /** Whether the marker's info window is open. */
    final SnapshotState infoWindowShown = new SnapshotState(false);

    @SuppressWarnings("unchecked")
    MarkerPositionHolder(String key, LatLng position) {
        this.key = key;
        this.position = (androidx.compose.runtime.MutableState<LatLng>) (Object) new SnapshotState(position);
    }

    public LatLng getPosition() { return position.getValue(); }

    public void setPosition(LatLng value) { position.setValue(value); }
}

/** MarkerState as the marker content makes it; at most one info window is open at a time. */
final class MapMarkerWrapper extends MarkerPositionHolder {
    private static WeakReference<MapMarkerWrapper> open = new WeakReference<>(null);

    MapMarkerWrapper(String key, LatLng position) { super(key, position); }

    public void showInfoWindow() {
        MapMarkerWrapper previous = open.get();
        if (previous != null && previous != this) previous.hideInfoWindow();
        open = new WeakReference<>(this);
        infoWindowShown.setValue(true);
    }

    public void hideInfoWindow() {
        if (open.get() == this) open = new WeakReference<>(null);
        infoWindowShown.setValue(false);
    }

    public boolean isInfoWindowShown() { return Boolean.TRUE.equals(infoWindowShown.getValue()); }

    /** Closes whichever info window is open (a tap on the map). */
    static void hideOpen() {
        MapMarkerWrapper previous = open.get();
        if (previous != null) previous.hideInfoWindow();
    }
}

/** What a BitmapDescriptor stands for here: a bitmap, or a default marker of a hue. */
final class MarkerIcon {
    final Bitmap bitmap;
    final float hue;

    MarkerIcon(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The icon of a descriptor made by BitmapDescriptorFactory; the red default marker when unknown. */
    static MarkerIcon of(BitmapDescriptor descriptor) {
        install();
        Object value = null;
        try {
            if (descriptor != null) value = ObjectWrapper.unwrap(descriptor.zza());
        } catch (RuntimeException e) {
            value = null;
        }
        return value instanceof MarkerIcon ? (MarkerIcon) value : new MarkerIcon(null, 0f);
    }

    /** The packed Compose color of a hue (full saturation and value). */
    long color() {
        float h = ((hue % 360f) + 360f) % 360f / 60f;
        float x = 1f - Math.abs(h % 2f - 1f);
        float r, g, b;
        if (h < 1) { r = 1; g = x; b = 0; }
        else if (h < 2) { r = x; g = 1; b = 0; }
        else if (h < 3) { r = 0; g = 1; b = x; }
        else if (h < 4) { r = 0; g = x; b = 1; }
        else if (h < 5) { r = x; g = 0; b = 1; }
        else { r = 1; g = 0; b = x; }
        long argb = 0xFF000000L | ((long) Math.round(r * 255) << 16) | ((long) Math.round(g * 255) << 8) | Math.round(b * 255);
        return (argb & 0xffffffffL) << 32;
    }

    private static boolean installed;

    /**
     * Gives BitmapDescriptorFactory a back end when the Maps SDK has not given it one: its descriptors
     * then wrap a MarkerIcon.
     */
    static synchronized void install() {
        if (installed) return;
        installed = true;
        try {
            BitmapDescriptorFactory.defaultMarker();
            return;
        } catch (RuntimeException e) {
            // not initialized: fall through
        }
        Class<?> type = com.google.android.gms.internal.maps.zzi.class;
        Object delegate = java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object arg = args == null || args.length == 0 ? null : args[0];
            if (method.getName().equals("asBinder")) return null;
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(self);
                    case "equals": return self == arg;
                    default: return "MarkerBitmapDescriptorFactory";
                }
            }
            MarkerIcon icon;
            if (arg instanceof Bitmap) icon = new MarkerIcon((Bitmap) arg, 0f);
            else if (arg instanceof Float) icon = new MarkerIcon(null, (Float) arg);
            else icon = new MarkerIcon(null, 0f);
            return ObjectWrapper.wrap(icon);
        });
        BitmapDescriptorFactory.zza((com.google.android.gms.internal.maps.zzi) delegate);
    }
}

/** rememberMarkerState and MarkerInfoWindowContent over the map stand-in. */
final class MarkerContent {
    /** rememberMarkerState(key, position): one state per call site and key, made once. */
    static MapMarkerWrapper remember(String key, LatLng position, Composer composer) {
        MarkerIcon.install();
        composer.startGroup(-1504544490);
        Object held = composer.rememberedValue();
        if (!(held instanceof MapMarkerWrapper) || !java.util.Objects.equals(((MapMarkerWrapper) held).key, key)) {
            held = new MapMarkerWrapper(key, position);
            composer.updateRememberedValue(held);
        }
        composer.endGroup(false);
        return (MapMarkerWrapper) held;
    }

    /**
     * A marker on the current map node: its title, snippet, position and icon; a tap runs onClick
     * (a Function1 of the Marker; unless it answers true, the info window opens); when the info window
     * is open, [content] (a composable taking the Marker) is composed inside the marker node, and a tap
     * on it runs onInfoWindowClick.
     */
    static void emit(MapMarkerWrapper state, String title, String snippet, BitmapDescriptor icon, float rotation, Object onClick,
            Object onInfoWindowClick, Object content, Composer composer) {
        LatLng position = state.getPosition();
        boolean shown = state.isInfoWindowShown();
        MarkerIcon markerIcon = MarkerIcon.of(icon);
        composer.startReusableNode();
        composer.createNode(() -> new MarkerNode(title, snippet, position, markerIcon, rotation, onClick, onInfoWindowClick, state));
        if (shown && content != null) {
            composer.startReplaceGroup(-1081376003);
            MarkerNode node = (MarkerNode) composer.getApplier();
            composer.startReusableNode();
            composer.createNode(node::infoWindow);
            ComposeNodes.invoke(content, node.marker, composer);
            composer.endNode();
            composer.endGroup(false);
        }
        composer.endNode();
    }
}

/** maps-compose Marker(title, snippet, position, icon = defaultMarker(hue), onClick) for a place on the map. */
final class PlaceMarkers {
    static void emit(String title, String snippet, LatLng position, float hue, Function0<?> onClick, Composer composer) {
        if (position == null) return;
        kotlin.jvm.functions.Function1<Object, Object> click = marker -> {
            onClick.invoke();
            return Boolean.TRUE;
        };
        composer.emit(new MarkerNode(title, snippet, position, new MarkerIcon(null, hue), 0f, click, null, null));
    }
}

/** Calls a composable lambda that takes one argument: a Function3 (arg, composer, changed), else a Function2. */
final class ComposeNodes {
    @SuppressWarnings("unchecked")
    static void invoke(Object content, Object argument, Composer composer) {
        if (content instanceof ComposeNode) ((ComposeNode) content).invoke(argument, composer, 0);
        else if (content instanceof kotlin.jvm.functions.Function3)
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(argument, composer, 0);
        else if (content instanceof kotlin.jvm.functions.Function2)
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}

/** Compose ui's Offset(x, y), packed. */
final class OffsetFactory {
    static long create(float x, float y) {
        return offset(x, y);
    }

    static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

/** Compose ui's Color.toArgb for a packed sRGB color. */
final class ColorConversions {
    static int toArgb(long color) { return (int) (color >>> 32); }
}

/** Compose runtime's updateChangedFlags: the flags as they are (nothing is skipped here). */
final class ChangedFlags {
    static int update(int flags) { return flags; }
}

/** String concatenation of a prefix and a value. */
final class TextJoin {
    static String join(String prefix, Object value) { return prefix + value; }

    static String join(String prefix, long value) { return prefix + value; }
}

/** kotlin Result.exceptionOrNull over a boxed result (a ResultFailure holds the exception). */
final class ResultExceptions {
    static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
