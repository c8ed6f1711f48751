package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ts.fleet.data.model.VehicleStatus;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * The vehicle map screen's own pieces that VehicleTrackingUi names by their minified names: the status
 * colours and labels, the command and place-type enums, the map controls, and the lambdas it remembers
 * (effects, callbacks, contents and restart blocks).
 */

/** The colour and label of a vehicle status. */
final class o23 {
    static long q(VehicleStatus status) {
        if (status == null) return ff3.M(0xFF9E9E9EL);
        switch (status) {
            case RUN: return ff3.M(0xFF2E7D32L);
            case IDLE: return ff3.M(0xFFF9A825L);
            case PARK: return ff3.M(0xFFC62828L);
            case NO_GPS: return ff3.M(0xFF1565C0L);
            default: return ff3.M(0xFF9E9E9EL);
        }
    }

    static String r(VehicleStatus status, VtuComposer composer) {
        return status == null ? "" : status.name();
    }
}

/** The commands a vehicle takes. */
enum vs0 { ENGINE_CUT, ENGINE_CUT_CANCEL }

/** The place types the places panel lists. */
enum si1 { POI, STATION, FORBIDDEN_ZONE }

/** A command option: the command and its label. */
final class ty1 {
    final Object a;
    final String b;
    ty1(Object command, String label) { this.a = command; this.b = label; }
}

/** A layer toggle of the map controls. */
final class pi1 {
    final String a;
    final boolean b;
    final ir0 c;
    pi1(String label, boolean checked, ir0 onToggle) { this.a = label; this.b = checked; this.c = onToggle; }
}

/** The places panel's model: the places, the types shown, loading, load and focus callbacks. */
final class ti1 {
    final List<?> a;
    final List<si1> b;
    final boolean c;
    final ir0 d;
    final jr0 e;
    ti1(List<?> places, List<si1> types, boolean loading, ir0 onLoad, jr0 onFocus) {
        this.a = places == null ? new ArrayList<>() : places;
        this.b = types;
        this.c = loading;
        this.d = onLoad;
        this.e = onFocus;
    }
}

/** The map controls: map types, zoom, layer toggles, the places panel and an extra control. */
final class uu0 {
    static void f(MapType mapType, jr0 onMapType, ir0 onZoomIn, ir0 onZoomOut, Modifier modifier, List<pi1> layers, ti1 places, bx extra,
            VtuComposer composer, int changed, int defaults) {
        Composer c = composer.c;
        c.startReusableNode();
        c.createNode(() -> {
            UiNode column = new UiNode();
            column.setMeasurePolicy(new LinearPolicy(true, null, Alignments.end));
            column.setModifier(modifier);
            return column;
        });
        row(c, () -> {
            for (MapType type : new MapType[]{MapType.NORMAL, MapType.SATELLITE, MapType.TERRAIN, MapType.HYBRID}) {
                button(c, (type == mapType ? "✓ " : "") + type.name(), () -> onMapType.invoke(type));
            }
        });
        row(c, () -> {
            button(c, "+", onZoomIn::invoke);
            button(c, "−", onZoomOut::invoke);
        });
        for (pi1 layer : layers) {
            c.startReusableNode();
            c.createNode(() -> {
                UiNode row = new UiNode();
                row.setMeasurePolicy(new LinearPolicy(false, null, null));
                return row;
            });
            c.emit(new ToggleNode(layer.b, checked -> { layer.c.invoke(); return Unit.INSTANCE; }, true));
            c.emit(new TextNode(layer.a, 0L, 0L, false, 1));
            c.endNode();
        }
        if (places.c) {
            c.emit(new ProgressNode());
        } else if (places.a.isEmpty()) {
            button(c, "Places", places.d::invoke);
        } else {
            for (Object place : places.a) {
                if (place instanceof MapMarker && places.b.stream().noneMatch(t -> t.name().equals(((MapMarker) place).getType().name()))) continue;
                String title = place instanceof MapMarker ? ((MapMarker) place).getTitle() : String.valueOf(place);
                button(c, title, () -> places.e.invoke(place));
            }
        }
        if (extra != null) extra.call(null, c);
        c.endNode();
    }

    private static void row(Composer c, Runnable content) {
        c.startReusableNode();
        c.createNode(() -> {
            UiNode row = new UiNode();
            row.setMeasurePolicy(new LinearPolicy(false, null, null));
            return row;
        });
        content.run();
        c.endNode();
    }

    private static void button(Composer c, String text, Runnable onClick) {
        c.startReusableNode();
        c.createNode(() -> new ButtonNode(() -> { onClick.run(); return Unit.INSTANCE; }, true));
        c.emit(new TextNode(text, 0L, 0L, false, 1));
        c.endNode();
    }
}

/** The view model's callbacks: 0 dismiss the command dialog, 1-3 toggle the POI, station and zone layers. */
final class r13 implements ir0 {
    private final SpacingHolder model;
    private final int kind;
    r13(SpacingHolder model, int kind) { this.model = model; this.kind = kind; }

    public Object invoke() {
        switch (kind) {
            case 0: model.showCommandDialog(false); break;
            case 1: model.togglePois(); break;
            case 2: model.toggleStations(); break;
            default: model.toggleZones(); break;
        }
        return Unit.INSTANCE;
    }
}

/** A tap on the map's background: closes the place popup. */
final class s13 implements jr0 {
    private final SpacingHolder model;
    s13(SpacingHolder model, int kind) { this.model = model; }

    public Object invoke(Object position) {
        model.clearPopup();
        return Unit.INSTANCE;
    }
}

/** Zoom in (0) or out (1). */
final class t13 implements ir0 {
    private final CameraController camera;
    private final int kind;
    t13(CameraController camera, int kind) { this.camera = camera; this.kind = kind; }

    public Object invoke() {
        CameraPosition p = camera.getPosition();
        float zoom = Math.max(2f, Math.min(21f, p.zoom + (kind == 0 ? 1f : -1f)));
        camera.moveTo(CameraPosition.fromLatLngZoom(p.target, zoom));
        return Unit.INSTANCE;
    }
}

/** The command dialog's send: (command, text) to the view model. */
final class zs0 implements nr0 {
    private final SpacingHolder model;
    private final VehicleTracking vehicle;
    zs0(SpacingHolder model, int kind, VehicleTracking vehicle) { this.model = model; this.vehicle = vehicle; }

    public Object invoke(Object command, Object text) {
        model.sendCommand(String.valueOf(command), text == null ? "" : text.toString());
        return Unit.INSTANCE;
    }
}

/** An effect that runs at once when launched (its work does not suspend). */
abstract class VtuEffect implements nr0 {
    public final Object invoke(Object scope, Object continuation) {
        run();
        return Unit.INSTANCE;
    }

    abstract void run();
}

/** 0: the periodic refresh; otherwise: show the selected vehicle's info window. */
final class b23 implements nr0 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    b23(androidx.lifecycle.LifecycleOwner owner, SpacingHolder model, uo1 tick, Continuation<?> continuation, int kind) {
        this.a = model;
        this.b = tick;
        this.c = owner;
        this.kind = 0;
    }

    b23(Map<?, ?> markers, uo1 state, Continuation<?> continuation) {
        this.a = markers;
        this.b = state;
        this.c = null;
        this.kind = 1;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            SpacingHolder model = (SpacingHolder) a;
            long interval = ((Number) ((uo1) b).getValue()).longValue();
            return VtuEffects.every(interval, () -> { model.reload(false); return Unit.INSTANCE; }).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        }
        TrackingUiState state = (TrackingUiState) ((uo1) b).getValue();
        Object marker = state.focusedImei == null ? null : ((Map<Object, Object>) a).get(state.focusedImei);
        VtuEffects.showInfoWindow(marker);
        return Unit.INSTANCE;
    }
}

/** Moves the camera to the focused vehicle. */
final class c23 extends VtuEffect {
    private final CameraController camera;
    private final uo1 state;
    c23(CameraController camera, uo1 state, Continuation<?> continuation) { this.camera = camera; this.state = state; }

    void run() {
        TrackingUiState s = (TrackingUiState) state.getValue();
        for (VehicleTracking v : s.vehicles) {
            if (v.getImei().equals(s.focusedImei) && (v.getLat() != 0.0 || v.getLng() != 0.0)) {
                camera.moveTo(CameraPosition.fromLatLngZoom(new LatLng(v.getLat(), v.getLng()), 15f));
            }
        }
    }
}

/** Moves the camera to the place picked in the places panel. */
final class bw0 extends VtuEffect {
    private final uo1 state;
    private final CameraController camera;
    bw0(uo1 state, CameraController camera, Continuation<?> continuation, int kind) { this.state = state; this.camera = camera; }

    void run() {
        di1 selection = ((TrackingUiState) state.getValue()).u;
        if (selection != null && selection.a != null) camera.moveTo(CameraPosition.fromLatLngZoom(selection.a.getPosition(), 15f));
    }
}

/** Shows the focused vehicle's info window again when an address arrives. */
final class cw0 extends VtuEffect {
    private final Map<?, ?> markers;
    private final uo1 state;
    cw0(Map<?, ?> markers, uo1 state, Continuation<?> continuation, int kind) { this.markers = markers; this.state = state; }

    void run() {
        TrackingUiState s = (TrackingUiState) state.getValue();
        if (s.focusedImei != null && s.addresses.containsKey(s.focusedImei)) VtuEffects.showInfoWindow(markers.get(s.focusedImei));
    }
}

/** Clears the command result after a while. */
final class d23 implements nr0 {
    private final SpacingHolder model;
    d23(SpacingHolder model, Continuation<?> continuation, int kind) { this.model = model; }

    public Object invoke(Object scope, Object continuation) {
        return VtuEffects.after(4000L, () -> { model.clearCommandResult(); return Unit.INSTANCE; }).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
    }
}

/** FocusVehicleSuspendLambda as a launched effect (stages 3 and 4). */
final class r50 implements nr0 {
    private final FocusVehicleSuspendLambda body;
    r50(Object scope, Object target, Continuation<?> continuation, int stage) {
        this.body = new FocusVehicleSuspendLambda(scope, target, (Continuation) continuation, stage);
    }

    public Object invoke(Object scope, Object continuation) { return body.invoke(scope, continuation); }
}

/** DispatchTask (navigate 9, dial 10) as a callback. */
final class aj0 implements ir0 {
    private final DispatchTask task;
    aj0(Context context, int kind, Object argument) { this.task = new DispatchTask(context, kind, argument); }

    public Object invoke() { return task.invoke(); }
}

/** The map's content: MapMarkersContent (kind 2, the live vehicles). */
final class wv0 implements Function2<Object, Object, Object> {
    private final MapMarkersContent content;
    wv0(SpacingHolder model, uo1 state, Map<?, ?> markers, Context context, int kind) {
        this.content = new MapMarkersContent(model, state, markers, context, kind);
    }

    public Object invoke(Object composer, Object changed) { return content.invoke(composer, changed); }
}

/** Function references on the view model: 7 setMapType, 8 focusPlace. */
final class dw0 implements l61, jr0 {
    private final SpacingHolder model;
    private final int kind;
    dw0(int arity, SpacingHolder model, Class<?> owner, String name, String signature, int flags, int mask, int kind) {
        this.model = model;
        this.kind = kind;
    }

    public Object invoke(Object argument) {
        if (kind == 7) model.setMapType((MapType) argument);
        else model.focusPlace((MapMarker) argument);
        return Unit.INSTANCE;
    }
}

/** Function reference loadPlaces. */
final class kt0 implements l61, ir0 {
    private final SpacingHolder model;
    kt0(int arity, SpacingHolder model, Class<?> owner, String name, String signature, int flags, int mask, int kind) { this.model = model; }

    public Object invoke() {
        model.loadPlaces();
        return Unit.INSTANCE;
    }
}

/** SettingsScreenLambda (6 the command result text, 7 the extra map control). */
final class ct0 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final SettingsScreenLambda body;
    ct0(int id, Object state, String message) { this.body = new SettingsScreenLambda(id, state, message); }
    ct0(Object model, int id, Object state) { this.body = new SettingsScreenLambda(model, id, state); }

    public Object invoke(Object scope, Object composer, Object changed) { return body.invoke(scope, composer, changed); }
}

/** A card's text from a string resource. */
final class rv0 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Integer res;
    rv0(int kind, Integer res) { this.res = res; }

    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.emit(new TextNode(pv0.N(res, VtuComposer.of(c)), 0L, su0.A(13), false, Integer.MAX_VALUE));
        return Unit.INSTANCE;
    }
}

/** A card's text (white, on the blue message card). */
final class ht0 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final String message;
    ht0(String message, int kind) { this.message = message; }

    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).emit(new TextNode(message, cv.e, su0.A(13), false, Integer.MAX_VALUE));
        return Unit.INSTANCE;
    }
}

/** The navigate button's text. */
final class sw0 implements Function2<Object, Object, Object> {
    private final VehicleTracking vehicle;
    sw0(VehicleTracking vehicle, int kind) { this.vehicle = vehicle; }

    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).emit(new TextNode("Navigate", 0L, 0L, false, 1));
        return Unit.INSTANCE;
    }
}

/** The command dialog's dismiss request, ignored while sending. */
final class u13 implements ir0 {
    private final boolean sending;
    private final ir0 onDismiss;
    u13(boolean sending, ir0 onDismiss) { this.sending = sending; this.onDismiss = onDismiss; }

    public Object invoke() {
        if (!sending) onDismiss.invoke();
        return Unit.INSTANCE;
    }
}

/** The command dialog's send button. */
final class ul2 implements Function2<Object, Object, Object> {
    private final nr0 onSend;
    private final boolean sending;
    private final uo1 command;
    private final uo1 text;
    ul2(nr0 onSend, boolean sending, uo1 command, uo1 text) { this.onSend = onSend; this.sending = sending; this.command = command; this.text = text; }

    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        c.createNode(() -> new ButtonNode(() -> { onSend.invoke(command.getValue(), text.getValue()); return Unit.INSTANCE; }, !sending));
        c.emit(new TextNode(sending ? "…" : "Send", 0L, 0L, true, 1));
        c.endNode();
        return Unit.INSTANCE;
    }
}

/** The command dialog's cancel button. */
final class sh1 implements Function2<Object, Object, Object> {
    private final ir0 onDismiss;
    private final boolean sending;
    sh1(ir0 onDismiss, boolean sending) { this.onDismiss = onDismiss; this.sending = sending; }

    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        c.createNode(() -> new ButtonNode(() -> { onDismiss.invoke(); return Unit.INSTANCE; }, !sending));
        c.emit(new TextNode("Cancel", 0L, 0L, false, 1));
        c.endNode();
        return Unit.INSTANCE;
    }
}

/** The command dialog's body: plate, IMEI, the command options and a text. */
final class v13 implements Function2<Object, Object, Object> {
    private final String plateNo;
    private final String imei;
    private final boolean sending;
    private final List<?> commands;
    private final uo1 command;
    private final uo1 text;
    v13(String plateNo, String imei, boolean sending, uo1 flag, List<?> commands, uo1 command, uo1 text) {
        this.plateNo = plateNo;
        this.imei = imei;
        this.sending = sending;
        this.commands = commands;
        this.command = command;
        this.text = text;
    }

    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.emit(new TextNode(plateNo + " · " + imei, 0L, 0L, true, 1));
        for (Object item : commands) {
            ty1 option = (ty1) item;
            c.startReusableNode();
            c.createNode(() -> new ButtonNode(() -> { command.setValue(option.a); return Unit.INSTANCE; }, !sending));
            c.emit(new TextNode((option.a == command.getValue() ? "◉ " : "○ ") + option.b, 0L, 0L, false, 1));
            c.endNode();
        }
        c.emit(new FieldNode(String.valueOf(text.getValue()), value -> { text.setValue(value); return Unit.INSTANCE; },
                ComposeHelpers.stringResource(com.ts.fleet.R.string.label_command_text, c), false, !sending, true));
        return Unit.INSTANCE;
    }
}

/** The camera's initial position (Thailand), and rememberSaveable's init making the camera state. */
final class vv0 implements Function1<Object, Object> {
    vv0(int kind) { }

    public Object invoke(Object camera) {
        ((CameraController) camera).moveTo(CameraPosition.fromLatLngZoom(new LatLng(13.7563, 100.5018), 6f));
        return Unit.INSTANCE;
    }
}

final class ym1 implements Function0<Object> {
    private final vv0 init;
    ym1(int kind, vv0 init) { this.init = init; }

    public Object invoke() {
        rp camera = new rp();
        init.invoke(camera);
        return camera;
    }
}

/** Restart blocks (never built: the stand-in recomposes from the root). */
final class qv0 {
    qv0(int changed, int kind, Object a, Object b) { }
    qv0(boolean a, Object b, int changed, int kind) { }
}

final class mv0 {
    mv0(boolean on, String label, int changed, int kind) { }
}

final class z13 {
    z13(Object tracking, String address, boolean geocoding, Object location, boolean a, boolean b, boolean c, int changed) { }
}

final class w13 {
    w13(String plateNo, String imei, boolean sending, Object a, Object b, int changed) { }
}

final class et0 {
    et0(String imei, Object onBack, Object model, int changed, int kind) { }
}
