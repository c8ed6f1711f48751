package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.ts.fleet.data.model.ForbiddenZone;
import com.ts.fleet.data.model.HistoryPoint;
import com.ts.fleet.data.model.MapPoi;
import com.ts.fleet.data.model.MapStation;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/*
 * The map markers content's own pieces (MapMarkersContent): the place layers and their popup, the
 * markers' info-window contents and click handlers, the route colour, the status-dot icon cache and the
 * map-type row.
 */

/** The place layers (POIs, stations, forbidden zones) and the place popup on the map. */
final class PlaceLayers {
    private static final float POI_HUE = 210f;
    private static final float STATION_HUE = 120f;
    private static final float ZONE_HUE = 0f;

    /**
     * The visible layers' places as markers; a tap on one calls onPlaceClick(name, isStation, position).
     * History passes no zones.
     */
    static void layers(List<?> pois, boolean poisVisible, List<?> stations, boolean stationsVisible, List<?> zones, boolean zonesVisible,
            ComposeFunction3 onPlaceClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1424447360);
        if (poisVisible && pois != null) {
            for (Object item : pois) {
                MapPoi poi = (MapPoi) item;
                if (poi.getLat() == 0.0 && poi.getLng() == 0.0) continue;
                place(poi.getName(), false, new LatLng(poi.getLat(), poi.getLng()), POI_HUE, onPlaceClick, composer);
            }
        }
        if (stationsVisible && stations != null) {
            for (Object item : stations) {
                MapMarker marker = MapMarkerKt.toMapMarker((MapStation) item);
                if (marker != null) place(marker.getTitle(), true, marker.getPosition(), STATION_HUE, onPlaceClick, composer);
            }
        }
        if (zonesVisible && zones != null) {
            for (Object item : zones) {
                ForbiddenZone zone = (ForbiddenZone) item;
                List<LatLng> points = MapMarkerKt.parseWktPolygon(zone.getPolygonWkt());
                if (!points.isEmpty()) place(zone.getName(), false, MapMarkerKt.polygonCenter(points), ZONE_HUE, onPlaceClick, composer);
            }
        }
        composer.endGroup(false);
    }

    private static void place(String name, boolean isStation, LatLng position, float hue, ComposeFunction3 onPlaceClick, Composer composer) {
        PlaceMarkers.emit(name, null, position, hue, () -> onPlaceClick.invoke(name, isStation, position), composer);
    }

    /** The place popup: its text at its position, with a close button. */
    static void infoPopup(String text, LatLng position, boolean visible, NullaryFunction onDismiss, Composer composer, int changed) {
        if (!visible || text == null) return;
        composer.startReusableNode();
        composer.createNode(() -> {
            UiNode popup = new UiNode();
            popup.setMeasurePolicy(new LinearPolicy(false, null, null));
            popup.setModifier(new BackgroundElement(0xFFFFFFFFL << 32, null, null).then(new PaddingElement(8f, 4f, 8f, 4f)));
            return popup;
        });
        String where = position == null ? "" : String.format(" (%.5f, %.5f)", position.latitude, position.longitude);
        composer.emit(new TextNode(text + where, 0L, 0L, true, 2));
        composer.startReusableNode();
        composer.createNode(() -> new ButtonNode(() -> { onDismiss.invoke(); return Unit.INSTANCE; }, true));
        composer.emit(new TextNode("✕", 0L, 0L, false, 1));
        composer.endNode();
        composer.endNode();
    }
}

/** A tap on a place: 0 the history map's popup, otherwise the vehicle map's popup. */
final class PlaceClick implements ComposeFunction3 {
    private final int kind;
    private final Object model;

    PlaceClick(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object name, Object isStation, Object position) {
        if (kind == 0) HistoryPopups.show((TripViewModel) model, (String) name, (Boolean) isStation, (LatLng) position);
        else ((VehicleMapViewModel) model).showPopup((String) name, (Boolean) isStation, (LatLng) position);
        return Unit.INSTANCE;
    }
}

/** The history map's popup dismiss. */
final class HistoryPopupDismiss implements NullaryFunction {
    private final TripViewModel model;

    HistoryPopupDismiss(TripViewModel model, int kind) { this.model = model; }

    @Override
    public Object invoke() {
        HistoryPopups.dismiss(model);
        return Unit.INSTANCE;
    }
}

/** The vehicle map's popup dismiss. */
final class VehiclePopupDismiss implements NullaryFunction {
    private final VehicleMapViewModel model;

    VehiclePopupDismiss(VehicleMapViewModel model, int kind) { this.model = model; }

    @Override
    public Object invoke() {
        model.clearPopup();
        return Unit.INSTANCE;
    }
}

/** A tap on a vehicle's info window: opens the command dialog for the focused vehicle. */
final class InfoWindowClick implements Callback {
    private final VehicleMapViewModel model;

    InfoWindowClick(VehicleMapViewModel model, int kind, StateHolder state) { this.model = model; }

    @Override
    public Object invoke(Object marker) {
        model.showCommandDialog(true);
        return Unit.INSTANCE;
    }
}

/** A history point's info window: the point's details card (SettingsScreenLambda case 1). */
final class HistoryInfoContent implements ComposeFunction3 {
    private final SettingsScreenLambda card;

    HistoryInfoContent(HistoryPoint point, int kind, StateHolder state) { this.card = new SettingsScreenLambda(point, kind, state); }

    @Override
    public Object invoke(Object marker, Object composer, Object changed) { return card.invoke(marker, composer, changed); }
}

/** A vehicle's info window: its details (VehicleScreenLambda kind 1, VehicleTrackingUi.VehicleDetails). */
final class TrackingInfoContent implements ComposeFunction3 {
    private final VehicleScreenLambda details;

    TrackingInfoContent(VehicleTracking vehicle, String address, boolean geocoding, StateHolder state) {
        this.details = new VehicleScreenLambda(vehicle, address, geocoding, state);
    }

    @Override
    public Object invoke(Object marker, Object composer, Object changed) { return details.invoke(marker, composer, changed); }
}

/** The history route's colour. */
final class RouteStyle {
    static final long color = (0xFF1E88E5L & 0xffffffffL) << 32;
}

/** The status-dot marker icons, one per colour. */
final class MarkerIconCache {
    static final HashMap<Integer, BitmapDescriptor> cache = new HashMap<>();

    /** A round dot of [argb] with a white rim, 14 dp across. */
    static BitmapDescriptor iconFor(Context context, int argb) {
        BitmapDescriptor cached = cache.get(argb);
        if (cached != null) return cached;
        int size = Math.max(8, Math.round(14f * context.getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float r = size / 2f;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(r, r, r, paint);
        paint.setColor(argb);
        canvas.drawCircle(r, r, r * 0.75f, paint);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        cache.put(argb, descriptor);
        return descriptor;
    }
}

/** A map-type row: the label, checked when it is the current type; a tap selects the type. */
final class MapUiHelpers {
    static Object fetch(Callback block, Object source, long time, Object target, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    static void typeSelector(String label, MapType type, MapType current, Callback onSelect, Composer composer, int changed) {
        composer.startReusableNode();
        composer.createNode(() -> new ButtonNode(() -> { onSelect.invoke(type); return Unit.INSTANCE; }, true));
        composer.emit(new TextNode((type == current ? "◉ " : "○ ") + label, 0L, 0L, type == current, 1));
        composer.endNode();
    }
}
