package unnamed;

import com.ts.fleet.data.model.VehicleStatus;
import java.util.List;

/** VehicleStatus's companion: its ALL list, in declaration order. */
public final class VehicleStatusCompanion {
    public final List<VehicleStatus> getALL() {
        return VehicleStatus.access$getALL$cp();
    }
}
