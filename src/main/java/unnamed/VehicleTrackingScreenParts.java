/*
 * Builds the vehicle map screen's non-map pieces and the small callable objects the screen
 * remembers. MapControlsKt emits its whole control column through raw Composer calls, and every
 * startReusableNode/createNode pair is closed by a matching endNode. The action, effect and
 * reference classes pick their behaviour from a kind int or a fixed body and forward to
 * VehicleMapViewModel or CameraController. The effects take (scope, continuation) and read the
 * shared TrackingUiState from a ComposeMutableState when invoked, not when built, so they see the
 * latest focus, vehicles and addresses. The camera state is created by CameraStateInit, which
 * applies InitialCamera before handing it out.
 */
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
 * The vehicle map screen's own pieces that VehicleTrackingUi uses: the status colours and labels, the
 * command enum, the map controls, and the lambdas it remembers (effects, callbacks, contents and restart
 * blocks).
 */

/** The colour and label of a vehicle status. */
final class VehicleStatusStyle {
    /**
     * Null and every status without its own case fall back to grey. Each constant passes through
     * ColorMath.fromArgb, so callers get that method's packed colour rather than the raw ARGB
     * literal. For example, RUN gives fromArgb(0xFF2E7D32).
     */
    static long color(VehicleStatus status) {
        if (status == null) return ColorMath.fromArgb(0xFF9E9E9EL);
        switch (status) {
            case RUN: return ColorMath.fromArgb(0xFF2E7D32L);
            case IDLE: return ColorMath.fromArgb(0xFFF9A825L);
            case PARK: return ColorMath.fromArgb(0xFFC62828L);
            case NO_GPS: return ColorMath.fromArgb(0xFF1565C0L);
            default: return ColorMath.fromArgb(0xFF9E9E9EL);
        }
    }

    /**
     * The label is the enum constant's name as written, so NO_GPS shows as "NO_GPS". Null gives an
     * empty string, and the composer is not read.
     */
    static String label(VehicleStatus status, Composer composer) {
        return status == null ? "" : status.name();
    }
}

/** The commands a vehicle takes. */
enum CommandType { ENGINE_CUT, ENGINE_CUT_CANCEL }

/** A command option: the command and its label. */
final class CommandOption {
    /**
     * CommandDialogBody compares this with the selected value by reference (==), so the selected
     * state must hold this same instance, as an enum constant does.
     */
    final Object command;
    final String label;
    CommandOption(Object command, String label) { this.command = command; this.label = label; }
}

/** A layer toggle of the map controls. */
final class LayerToggle {
    final String label;
    final boolean checked;
    final NullaryFunction onToggle;
    LayerToggle(String label, boolean checked, NullaryFunction onToggle) { this.label = label; this.checked = checked; this.onToggle = onToggle; }
}

/** The places panel's model: the places, the types shown, loading, load and focus callbacks. */
final class PlacesPanel {
    /**
     * A null places list becomes an empty list so MapControls can call isEmpty and iterate without
     * a check. Types get no such default, and MapControls streams over them whenever a place is a
     * MapMarker.
     */
    final List<?> places;
    final List<MarkerType> types;
    final boolean loading;
    final NullaryFunction onLoad;
    final Callback onFocus;
    PlacesPanel(List<?> places, List<MarkerType> types, boolean loading, NullaryFunction onLoad, Callback onFocus) {
        this.places = places == null ? new ArrayList<>() : places;
        this.types = types;
        this.loading = loading;
        this.onLoad = onLoad;
        this.onFocus = onFocus;
    }
}

/** The map controls: map types, zoom, layer toggles, the places panel and an extra control. */
final class MapControlsKt {
    /**
     * Emits one column aligned to the end, with children in this order: the map-type row, the zoom
     * row, one row per layer toggle, the places section, then extra. The changed and defaults
     * masks are not read.
     */
    static void MapControls(MapType mapType, Callback onMapType, NullaryFunction onZoomIn, NullaryFunction onZoomOut, Modifier modifier, List<LayerToggle> layers, PlacesPanel places, ComposableLambda extra,
            Composer c, int changed, int defaults) {
        c.startReusableNode();
        c.createNode(() -> {
            UiNode column = new UiNode();
            column.setMeasurePolicy(new LinearPolicy(true, null, Alignments.end));
            column.setModifier(modifier);
            return column;
        });
        row(c, () -> {
            // The four types are fixed and always shown. The current type gets a "✓ " prefix, and
            // each label is the enum name, e.g. "✓ SATELLITE".
            for (MapType type : new MapType[]{MapType.NORMAL, MapType.SATELLITE, MapType.TERRAIN, MapType.HYBRID}) {
                button(c, (type == mapType ? "✓ " : "") + type.name(), () -> onMapType.invoke(type));
            }
        });
        row(c, () -> {
            button(c, "+", onZoomIn::invoke);
            button(c, "−", onZoomOut::invoke);
        });
        // Each toggle emits a horizontal row holding a switch and its label. The new checked value
        // handed to the switch callback is ignored and onToggle is called instead, so the flag
        // flips in whoever owns it, and the checked field is only what gets drawn.
        for (LayerToggle layer : layers) {
            c.startReusableNode();
            c.createNode(() -> {
                UiNode row = new UiNode();
                row.setMeasurePolicy(new LinearPolicy(false, null, null));
                return row;
            });
            c.emit(new ToggleNode(layer.checked, checked -> { layer.onToggle.invoke(); return Unit.INSTANCE; }, true));
            c.emit(new TextNode(layer.label, 0L, 0L, false, 1));
            c.endNode();
        }
        // The places section has three states. While loading it shows a progress node. With an
        // empty list it shows a single "Places" button that calls onLoad. Otherwise it shows one
        // button per place that calls onFocus with that place.
        if (places.loading) {
            c.emit(new ProgressNode());
        } else if (places.places.isEmpty()) {
            button(c, "Places", places.onLoad::invoke);
        } else {
            for (Object place : places.places) {
                // A MapMarker is skipped when its type's name equals the name of none of the
                // allowed types. Matching is by name, so MarkerType and the marker's own type enum
                // only need the same constant names. Items that are not MapMarker are never
                // filtered and show String.valueOf(item).
                if (place instanceof MapMarker && places.types.stream().noneMatch(t -> t.name().equals(((MapMarker) place).getType().name()))) continue;
                String title = place instanceof MapMarker ? ((MapMarker) place).getTitle() : String.valueOf(place);
                button(c, title, () -> places.onFocus.invoke(place));
            }
        }
        // The extra content is called with a null first argument and this composer, inside the
        // column, before the column is closed.
        if (extra != null) extra.call(null, c);
        c.endNode();
    }

    /**
     * Opens a horizontal node, lets content emit its children into it, then closes it. Content
     * must balance any nodes it opens itself.
     */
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

    /**
     * Each button is a node with one text child and is always enabled. The click runs onClick and
     * returns Unit to satisfy the node's callback type.
     */
    private static void button(Composer c, String text, Runnable onClick) {
        c.startReusableNode();
        c.createNode(() -> new ButtonNode(() -> { onClick.run(); return Unit.INSTANCE; }, true));
        c.emit(new TextNode(text, 0L, 0L, false, 1));
        c.endNode();
    }
}

/** The view model's callbacks: 0 dismiss the command dialog, 1-3 toggle the POI, station and zone layers. */
final class MapScreenAction implements NullaryFunction {
    private final VehicleMapViewModel model;
    private final int kind;
    MapScreenAction(VehicleMapViewModel model, int kind) { this.model = model; this.kind = kind; }

    /**
     * Kind 0 closes the command dialog, 1 toggles POIs and 2 toggles stations. Kind 3, and any
     * other value, toggles zones.
     */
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
final class MapClickAction implements Callback {
    private final VehicleMapViewModel model;
    MapClickAction(VehicleMapViewModel model, int kind) { this.model = model; }

    /**
     * The tapped position is ignored; any background tap just clears the place popup.
     */
    public Object invoke(Object position) {
        model.clearPopup();
        return Unit.INSTANCE;
    }
}

/** Zoom in (0) or out (1). */
final class ZoomAction implements NullaryFunction {
    private final CameraController camera;
    private final int kind;
    ZoomAction(CameraController camera, int kind) { this.camera = camera; this.kind = kind; }

    public Object invoke() {
        CameraPosition p = camera.getPosition();
        // Steps one level and clamps to [2, 21] while keeping the same target. For example, zoom
        // 20.5 zooming in gives 21, and zoom 2.4 zooming out gives 2, not 1.4.
        float zoom = Math.max(2f, Math.min(21f, p.zoom + (kind == 0 ? 1f : -1f)));
        camera.moveTo(CameraPosition.fromLatLngZoom(p.target, zoom));
        return Unit.INSTANCE;
    }
}

/** The command dialog's send: (command, text) to the view model. */
final class SendCommandAction implements BinaryFunction {
    private final VehicleMapViewModel model;
    private final VehicleTracking vehicle;
    SendCommandAction(VehicleMapViewModel model, int kind, VehicleTracking vehicle) { this.model = model; this.vehicle = vehicle; }

    /**
     * The command is sent as String.valueOf, so an enum constant arrives as its name, e.g.
     * "ENGINE_CUT". A null text is sent as an empty string.
     */
    public Object invoke(Object command, Object text) {
        model.sendCommand(String.valueOf(command), text == null ? "" : text.toString());
        return Unit.INSTANCE;
    }
}

/** An effect that runs at once when launched (its work does not suspend). */
abstract class ImmediateEffect implements BinaryFunction {
    /**
     * Ignores scope and continuation, runs the work on the calling thread and returns Unit at
     * once. It never returns a suspension marker, so the launching coroutine completes
     * immediately.
     */
    public final Object invoke(Object scope, Object continuation) {
        run();
        return Unit.INSTANCE;
    }

    abstract void run();
}

/** 0: the periodic refresh; otherwise: show the selected vehicle's info window. */
final class VehicleMapEffect implements BinaryFunction {
    /** The view model (0) or the markers by IMEI (1). */
    private final Object target;
    /** The refresh interval's state (0) or the UI state (1). */
    private final Object state;
    private final Object owner;
    private final int kind;

    /**
     * Refresh variant: target holds the view model and state holds the interval state.
     */
    VehicleMapEffect(androidx.lifecycle.LifecycleOwner owner, VehicleMapViewModel model, ComposeMutableState tick, Continuation<?> continuation, int kind) {
        this.target = model;
        this.state = tick;
        this.owner = owner;
        this.kind = 0;
    }

    /**
     * Info-window variant: target holds the markers keyed by IMEI and state holds the UI state.
     */
    VehicleMapEffect(Map<?, ?> markers, ComposeMutableState state, Continuation<?> continuation) {
        this.target = markers;
        this.state = state;
        this.owner = null;
        this.kind = 1;
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            VehicleMapViewModel model = (VehicleMapViewModel) target;
            // The interval is read from the state each time the effect is invoked and handed by
            // value to MapEffects.every, whose block calls reload(false). Its result is returned
            // as this effect's result.
            long interval = ((Number) ((ComposeMutableState) state).getValue()).longValue();
            return MapEffects.every(interval, () -> { model.reload(false); return Unit.INSTANCE; }).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        }
        // Looks up the marker under the focused IMEI. With no focused IMEI, or no marker for it,
        // null is passed to showInfoWindow.
        TrackingUiState uiState = (TrackingUiState) ((ComposeMutableState) state).getValue();
        Object marker = uiState.focusedImei == null ? null : ((Map<Object, Object>) target).get(uiState.focusedImei);
        MapEffects.showInfoWindow(marker);
        return Unit.INSTANCE;
    }
}

/** Moves the camera to the focused vehicle. */
final class CameraToVehicleEffect extends ImmediateEffect {
    private final CameraController camera;
    private final ComposeMutableState state;
    CameraToVehicleEffect(CameraController camera, ComposeMutableState state, Continuation<?> continuation) { this.camera = camera; this.state = state; }

    /**
     * Scans every vehicle, and each one whose IMEI equals the focused one and whose position is
     * not exactly (0, 0) moves the camera there at zoom 15. A null focused IMEI matches nothing,
     * since equals(null) is false. If several vehicles match, each move replaces the last, so the
     * last match wins.
     */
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
final class CameraToPlaceEffect extends ImmediateEffect {
    private final ComposeMutableState state;
    private final CameraController camera;
    CameraToPlaceEffect(ComposeMutableState state, CameraController camera, Continuation<?> continuation, int kind) { this.state = state; this.camera = camera; }

    /**
     * Does nothing when nothing is selected or the selection has no place. Otherwise it centres on
     * the place at zoom 15.
     */
    void run() {
        PlaceFocus selection = ((TrackingUiState) state.getValue()).selection;
        if (selection != null && selection.place != null) camera.moveTo(CameraPosition.fromLatLngZoom(selection.place.getPosition(), 15f));
    }
}

/** Shows the focused vehicle's info window again when an address arrives. */
final class AddressInfoWindowEffect extends ImmediateEffect {
    private final Map<?, ?> markers;
    private final ComposeMutableState state;
    AddressInfoWindowEffect(Map<?, ?> markers, ComposeMutableState state, Continuation<?> continuation, int kind) { this.markers = markers; this.state = state; }

    /**
     * Requires both a focused IMEI and an address stored under that IMEI. The marker passed on may
     * still be null if the markers map lacks that key.
     */
    void run() {
        TrackingUiState s = (TrackingUiState) state.getValue();
        if (s.focusedImei != null && s.addresses.containsKey(s.focusedImei)) MapEffects.showInfoWindow(markers.get(s.focusedImei));
    }
}

/** Clears the command result after a while. */
final class ClearCommandResultEffect implements BinaryFunction {
    private final VehicleMapViewModel model;
    ClearCommandResultEffect(VehicleMapViewModel model, Continuation<?> continuation, int kind) { this.model = model; }

    /**
     * MapEffects.after gets a 4000 ms delay and a block that clears the command result. The
     * returned object is invoked with this effect's scope and continuation, and its result is
     * returned.
     */
    public Object invoke(Object scope, Object continuation) {
        return MapEffects.after(4000L, () -> { model.clearCommandResult(); return Unit.INSTANCE; }).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
    }
}




/** Function references on the view model: 7 setMapType, 8 focusPlace. */
final class MapScreenReference extends FunctionRef implements Callback {
    private final VehicleMapViewModel model;
    private final int kind;
    /**
     * Arity, owner, name and signature go to FunctionRef. Flags and mask are not kept, and only
     * kind decides what invoke does.
     */
    MapScreenReference(int arity, VehicleMapViewModel model, Class<?> owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, model, owner, name, signature);
        this.model = model;
        this.kind = kind;
    }

    /**
     * Kind 7 treats the argument as a MapType. Every other kind casts it to MapMarker and focuses
     * that place.
     */
    public Object invoke(Object argument) {
        if (kind == 7) model.setMapType((MapType) argument);
        else model.focusPlace((MapMarker) argument);
        return Unit.INSTANCE;
    }
}

/** Function reference loadPlaces. */
final class LoadPlacesReference extends FunctionRef implements NullaryFunction {
    private final VehicleMapViewModel model;
    LoadPlacesReference(int arity, VehicleMapViewModel model, Class<?> owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, model, owner, name, signature);
        this.model = model;
    }

    public Object invoke() {
        model.loadPlaces();
        return Unit.INSTANCE;
    }
}

/** A card's text from a string resource. */
final class MessageResText implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Integer res;
    MessageResText(int kind, Integer res) { this.res = res; }

    /**
     * Resolves the resource through the composer and shows it at 13 sp with the default colour. A
     * max-lines value of Integer.MAX_VALUE lets the text wrap without limit.
     */
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.emit(new TextNode(ComposeHelpersKt.stringResource(res, c), 0L, UiUnits.sp(13), false, Integer.MAX_VALUE));
        return Unit.INSTANCE;
    }
}

/** A card's text (white, on the blue message card). */
final class MessageText implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final String message;
    MessageText(String message, int kind) { this.message = message; }

    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).emit(new TextNode(message, Colors.White, UiUnits.sp(13), false, Integer.MAX_VALUE));
        return Unit.INSTANCE;
    }
}

/** The navigate button's text. */
final class NavigateText implements Function2<Object, Object, Object> {
    private final VehicleTracking vehicle;
    NavigateText(VehicleTracking vehicle, int kind) { this.vehicle = vehicle; }

    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).emit(new TextNode("Navigate", 0L, 0L, false, 1));
        return Unit.INSTANCE;
    }
}

/** The command dialog's dismiss request, ignored while sending. */
final class CommandDialogDismiss implements NullaryFunction {
    private final boolean sending;
    private final NullaryFunction onDismiss;
    CommandDialogDismiss(boolean sending, NullaryFunction onDismiss) { this.sending = sending; this.onDismiss = onDismiss; }

    /**
     * Dismiss requests are dropped while a command is sending. Since sending is fixed at
     * construction, a new instance is needed when that flag changes.
     */
    public Object invoke() {
        if (!sending) onDismiss.invoke();
        return Unit.INSTANCE;
    }
}

/** The command dialog's send button. */
final class SendCommandButton implements Function2<Object, Object, Object> {
    private final BinaryFunction onSend;
    private final boolean sending;
    private final ComposeMutableState command;
    private final ComposeMutableState text;
    SendCommandButton(BinaryFunction onSend, boolean sending, ComposeMutableState command, ComposeMutableState text) { this.onSend = onSend; this.sending = sending; this.command = command; this.text = text; }

    /**
     * The button is disabled and shows "…" while sending. The command and text states are read
     * when clicked, not when built, so the latest selection and input are sent.
     */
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
final class CancelCommandButton implements Function2<Object, Object, Object> {
    private final NullaryFunction onDismiss;
    private final boolean sending;
    CancelCommandButton(NullaryFunction onDismiss, boolean sending) { this.onDismiss = onDismiss; this.sending = sending; }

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
final class CommandDialogBody implements Function2<Object, Object, Object> {
    private final String plateNo;
    private final String imei;
    private final boolean sending;
    private final List<?> commands;
    private final ComposeMutableState command;
    private final ComposeMutableState text;
    CommandDialogBody(String plateNo, String imei, boolean sending, ComposeMutableState flag, List<?> commands, ComposeMutableState command, ComposeMutableState text) {
        this.plateNo = plateNo;
        this.imei = imei;
        this.sending = sending;
        this.commands = commands;
        this.command = command;
        this.text = text;
    }

    /**
     * The header joins plate and IMEI with " · ". Each option is a button that stores its command
     * in the shared state and is disabled while sending. The selected one is marked "◉ ", found by
     * reference equality. The field writes every edit back into the text state.
     */
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.emit(new TextNode(plateNo + " · " + imei, 0L, 0L, true, 1));
        for (Object item : commands) {
            CommandOption option = (CommandOption) item;
            c.startReusableNode();
            c.createNode(() -> new ButtonNode(() -> { command.setValue(option.command); return Unit.INSTANCE; }, !sending));
            c.emit(new TextNode((option.command == command.getValue() ? "◉ " : "○ ") + option.label, 0L, 0L, false, 1));
            c.endNode();
        }
        c.emit(new FieldNode(String.valueOf(text.getValue()), value -> { text.setValue(value); return Unit.INSTANCE; },
                ComposeHelpers.stringResource(com.ts.fleet.R.string.label_command_text, c), false, !sending, true));
        return Unit.INSTANCE;
    }
}

/** The camera's initial position (Thailand), and rememberSaveable's init making the camera state. */
final class InitialCamera implements Function1<Object, Object> {
    InitialCamera(int kind) { }

    /**
     * Moves the camera to a fixed coordinate at zoom 6 through CameraController.moveTo.
     */
    public Object invoke(Object camera) {
        ((CameraController) camera).moveTo(CameraPosition.fromLatLngZoom(new LatLng(13.7563, 100.5018), 6f));
        return Unit.INSTANCE;
    }
}

final class CameraStateInit implements Function0<Object> {
    private final InitialCamera init;
    CameraStateInit(int kind, InitialCamera init) { this.init = init; }

    /**
     * Builds a fresh camera state and applies the initial position before returning it, so the
     * first read already sees that position.
     */
    public Object invoke() {
        CameraPositionState camera = new CameraPositionState();
        init.invoke(camera);
        return camera;
    }
}

/** Restart blocks (never built: the stand-in recomposes from the root). */
final class LabeledValueRowRestart {
    /**
     * These constructors keep none of their arguments, so instances carry no state.
     */
    LabeledValueRowRestart(int changed, int kind, Object a, Object b) { }
    LabeledValueRowRestart(boolean a, Object b, int changed, int kind) { }
}

final class StatusBadgeRestart {
    StatusBadgeRestart(boolean on, String label, int changed, int kind) { }
}

final class VehicleDetailsRestart {
    VehicleDetailsRestart(Object tracking, String address, boolean geocoding, Object location, boolean a, boolean b, boolean c, int changed) { }
}

final class EngineCutCommandRestart {
    EngineCutCommandRestart(String plateNo, String imei, boolean sending, Object a, Object b, int changed) { }
}

final class VehicleMapScreenRestart {
    VehicleMapScreenRestart(String imei, Object onBack, Object model, int changed, int kind) { }
}
