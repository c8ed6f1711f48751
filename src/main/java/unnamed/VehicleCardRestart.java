/*
 * Holds every argument of one VehicleCard call so that the card can be composed again with exactly
 * those values. invoke uses the composer it is given and ignores its second argument.
 */
package unnamed;

import android.location.Location;
import com.ts.fleet.data.model.VehicleTracking;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FleetScreenKt.VehicleCard with the same arguments. */
public final class VehicleCardRestart implements Function2<Object, Object, Object> {
    private final VehicleTracking tracking;
    private final int index;
    private final long nowMillis;
    private final Location location;
    private final boolean showInput1;
    private final boolean showInput2;
    private final NullaryFunction onClick;
    /**
     * These are the caller's changed flags. invoke sets bit 0 on them before passing them back.
     */
    private final int changed;

    public VehicleCardRestart(VehicleTracking tracking, int index, long nowMillis, Location location, boolean showInput1,
            boolean showInput2, NullaryFunction onClick, int changed) {
        this.tracking = tracking;
        this.index = index;
        this.nowMillis = nowMillis;
        this.location = location;
        this.showInput1 = showInput1;
        this.showInput2 = showInput2;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags here, so the second argument plays no part in the call.
        FleetScreenKt.VehicleCard(tracking, index, nowMillis, location, showInput1, showInput2, onClick, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
