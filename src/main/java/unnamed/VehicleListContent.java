/*
 * Fills a lazy list with one VehicleCard per visible vehicle. It reads the visible list from
 * uiState once and registers that many items. The inner Function4 then composes item n from
 * element n of that same captured list. The clock value is read separately for each item as that
 * item is composed.
 */
package unnamed;

import com.ts.fleet.data.model.VehicleTracking;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The vehicle list's LazyColumn content (kind 7): one VehicleCard per visible vehicle, numbered from
 * 1, with the screen's "now" for the received age; a tap passes the vehicle's IMEI to onVehicleClick.
 */
public final class VehicleListContent implements Callback {
    private final StateHolder uiState;
    private final Callback onVehicleClick;
    private final StateHolder currentTime;
    private final int kind;

    public VehicleListContent(StateHolder uiState, Callback onVehicleClick, StateHolder currentTime, int kind) {
        this.uiState = uiState;
        this.onVehicleClick = onVehicleClick;
        this.currentTime = currentTime;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The size passed to items and the list that each item indexes both come from this one
        // read, so every index stays within the list.
        List vehicles = ((ViewStateHolder) uiState.getValue()).visibleVehicles();
        ((LazyItemsScope) scope).items(vehicles.size(), null, null, new Function4<Object, Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                int position = (Integer) index;
                VehicleTracking vehicle = (VehicleTracking) vehicles.get(position);
                NullaryFunction onClick = () -> {
                    onVehicleClick.invoke(vehicle.getImei());
                    return Unit.INSTANCE;
                };
                long now = ((Number) currentTime.getValue()).longValue();
                // The card gets no location, and both input flags are set to true.
                FleetScreenKt.VehicleCard(vehicle, position + 1, now, null, true, true, onClick, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
