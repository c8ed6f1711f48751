/*
 * Runs the coroutine bodies behind one lambda type, with stage choosing the body: a sequence
 * check, collapsing a panel, sending a message, focusing a vehicle in the map view model, moving
 * the camera to the focused vehicle, and refresh-then-collapse. Each invoke goes through create,
 * which builds a fresh instance for the same stage, and then through invokeSuspend. scope and
 * target carry each stage's two inputs, and their types change from stage to stage. Vehicle focus
 * publishes state through compare-and-set retry loops on the model's MutableStateFlow, and reloads
 * when the cache cannot serve the request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.util.Log;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ts.fleet.data.model.VehicleTracking;

import java.util.Iterator;
import java.util.List;

public final class FocusVehicleSuspendLambda extends SuspendLambda implements BinaryFunction {

    /**
     * Chooses the branch in create, invoke and invokeSuspend; values above 4 all act as stage 5.
     */
    public final int stage;

    /**
     * Not final because create fills it in after construction for stages 0 and 2.
     */
    public Object scope;

    /**
     * Second input of each stage: the sequence limit, a toggle holder, a message, an imei, a UI
     * state holder or a panel.
     */
    public final Object target;

    /**
     * Leaves scope unset, so create assigns it from the incoming value right after.
     */
    public FocusVehicleSuspendLambda(Object target, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
    }

    /**
     * Carries a scope already captured by the stage that creates it.
     */
    public FocusVehicleSuspendLambda(Object scope, Object target, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.scope = scope;
        this.target = target;
    }

    /**
     * Stages 0 and 2 take the incoming argument as scope. The other stages keep the scope captured
     * in this instance and ignore value.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int stage = this.stage;
        Object target = this.target;
        switch (stage) {
            case 0: {
                FocusVehicleSuspendLambda lambda = new FocusVehicleSuspendLambda((SequencedState) target, continuation, 0);
                lambda.scope = value;
                return lambda;
            }
            case 1:
                return new FocusVehicleSuspendLambda((PanelState) this.scope, (MutableStateHolder) target, continuation, 1);
            case 2: {
                FocusVehicleSuspendLambda lambda = new FocusVehicleSuspendLambda((String) target, continuation, 2);
                lambda.scope = value;
                return lambda;
            }
            case 3:
                return new FocusVehicleSuspendLambda((VehicleMapViewModel) this.scope, (String) target, continuation, 3);
            case 4:
                return new FocusVehicleSuspendLambda((CameraController) this.scope, (MutableStateHolder) target, continuation, 4);
            default:
                // Every stage number other than 0 to 4 creates a stage 5 instance.
                return new FocusVehicleSuspendLambda((MapViewModel) this.scope, (PanelState) target, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        switch (stage) {
            case 0:
                // The returned value is the Boolean from the stage 0 comparison.
                return ((FocusVehicleSuspendLambda) create((SequencedState) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                ((FocusVehicleSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((FocusVehicleSuspendLambda) create((MessageSink) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((FocusVehicleSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((FocusVehicleSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((FocusVehicleSuspendLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
        String plateNo = null;
        boolean matched = false;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (stage) {
            case 0: {
                MapIconCache.throwOnFailure(result);
                SequencedState current = (SequencedState) this.scope;
                SequencedState limit = (SequencedState) target;
                // Matches only a FinalState whose sequence does not exceed the limit. For example,
                // 3 against a limit of 5 gives true, 6 gives false, and a non-final state is
                // always false.
                if ((current instanceof FinalState) && current.sequence <= limit.sequence) {
                    matched = true;
                }
                return matched;
            }
            case 1: {
                MapIconCache.throwOnFailure(result);
                MutableStateHolder holder = (MutableStateHolder) target;
                // The panel is reset only when the toggle is off: its offset snaps to 0 and it is
                // marked collapsed.
                if (!((ToggleState) holder.getValue()).enabled) {
                    PanelState panel = (PanelState) this.scope;
                    panel.offset.snapTo(0.0f);
                    panel.expanded.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 2: {
                MessageSink sink = (MessageSink) this.scope;
                String message = (String) target;
                MapIconCache.throwOnFailure(result);
                // Sends the captured message under MessageKeys.stringKey.
                sink.emit(MessageKeys.stringKey, message);
                return unit;
            }
            case 3: {
                MapIconCache.throwOnFailure(result);
                VehicleMapViewModel model = (VehicleMapViewModel) this.scope;
                String imei = (String) target;
                kotlinx.coroutines.flow.MutableStateFlow state = model.state;
                // Retries until compareAndSet succeeds, so a concurrent change made between the
                // read and the write is not overwritten; the new copy records imei as the focused
                // vehicle.
                while (true) {
                    Object value = state.getValue();
                    TrackingUiState updated = TrackingUiState.copy((TrackingUiState) value, null, imei, null, false, false, null, 0, null, null, false, false, false, null, null, null, null, false, null, false, null, null, null, false, false, null, false, 2139095037);
                    if (state.compareAndSet(value, updated)) {
                        break;
                    }
                }
                List cacheVehicles = model.cache.getVehicles();
                // A null imei counts as found, so with a cache present the cached list is
                // published with no plate.
                if (imei == null) {
                    matched = true;
                } else if (cacheVehicles != null && !cacheVehicles.isEmpty()) {
                    Iterator it = cacheVehicles.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((VehicleTracking) it.next()).getImei(), imei)) {
                            matched = true;
                            break;
                        }
                    }
                }
                Log.d("MapVM", "setFocusedVehicle imei=" + imei + " cacheSize=" + (cacheVehicles != null ? Integer.valueOf(cacheVehicles.size()) : null) + " inCache=" + matched);
                // The cache is published only when it exists and matched is true. A missing cache,
                // or an imei that is absent or hits an empty list, falls through to reload(true).
                if (cacheVehicles != null && matched) {
                    if (imei != null) {
                        Object match = null;
                        // Searches again for the same vehicle found above, taking the first imei
                        // match.
                        Iterator it2 = cacheVehicles.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (Intrinsics.areEqual(((VehicleTracking) next).getImei(), imei)) {
                                match = next;
                                break;
                            }
                        }
                        VehicleTracking vehicleTrackingMatch = (VehicleTracking) match;
                        if (vehicleTrackingMatch != null) {
                            // the plate is only kept for a vehicle without a known position
                            if (!(vehicleTrackingMatch.getLat() == 0.0d) || vehicleTrackingMatch.getLng() != 0.0d) {
                                vehicleTrackingMatch = null;
                            }
                            // Lat 0 with lng 0 reaches here and yields the plate. Lat 0 with lng 5
                            // was cleared above, so plateNo stays null.
                            if (vehicleTrackingMatch != null) {
                                plateNo = vehicleTrackingMatch.getPlateNo();
                            }
                        }
                    }
                    kotlinx.coroutines.flow.MutableStateFlow state2 = model.state;
                    while (true) {
                        Object value2 = state2.getValue();
                        TrackingUiState currentState = (TrackingUiState) value2;
                        // Publishes the cached list and plateNo and raises updateCount by one, for
                        // example from 4 to 5; the same retry loop guards the write.
                        TrackingUiState updated2 = TrackingUiState.copy(currentState, cacheVehicles, null, null, false, false, null, currentState.updateCount + 1, null, null, false, false, false, null, null, null, null, false, null, false, null, null, plateNo, false, false, null, false, 2139094910);
                        if (state2.compareAndSet(value2, updated2)) {
                            break;
                        }
                    }
                } else {
                    model.reload(true);
                }
                return unit;
            }
            case 4: {
                CameraController camera = (CameraController) this.scope;
                MapIconCache.throwOnFailure(result);
                StateHolder stateHolder = (MutableStateHolder) target;
                TrackingUiState state = (TrackingUiState) stateHolder.getValue();
                // Moves the camera only when following is on and the focused imei has a vehicle in
                // the current list.
                if (state.followFocused) {
                    String focusedImei = ((TrackingUiState) stateHolder.getValue()).focusedImei;
                    if (focusedImei == null) {
                        return unit;
                    }
                    Object match = null;
                    // Linear search in which the first vehicle with a matching imei wins.
                    Iterator it3 = ((TrackingUiState) stateHolder.getValue()).vehicles.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (Intrinsics.areEqual(((VehicleTracking) next).getImei(), focusedImei)) {
                            match = next;
                            break;
                        }
                    }
                    VehicleTracking vehicleTracking = (VehicleTracking) match;
                    if (vehicleTracking == null) {
                        return unit;
                    }
                    LatLng latLng = new LatLng(vehicleTracking.getLat(), vehicleTracking.getLng());
                    CameraPosition position = camera.getPosition();
                    // Centres on the vehicle while keeping the current zoom, so zoom 14 stays 14.
                    camera.moveTo(CameraPosition.fromLatLngZoom(latLng, position.zoom));
                }
                return unit;
            }
            default: {
                MapIconCache.throwOnFailure(result);
                ((MapViewModel) this.scope).refresh(true);
                PanelState panel = (PanelState) target;
                panel.offset.snapTo(0.0f);
                panel.expanded.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
