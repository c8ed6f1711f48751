package unnamed;

import com.ts.fleet.data.model.StatusCounts;
import java.util.List;

/**
 * The vehicle list's state as the list screen (FleetScreenKt) reads it: ListUiState extends it, so
 * these fields hold the same values as ListUiState's items, groups, query, loading, error, total and
 * statusCounts.
 */
public abstract class ViewStateHolder {
    public final List vehicles;
    public final List groups;
    public final TrackingRequest filter;
    public final boolean loading;
    public final Integer errorRes;
    public final int totalCount;
    public final StatusCounts statusCounts;

    protected ViewStateHolder(List vehicles, List groups, TrackingRequest filter, boolean loading, Integer errorRes,
            int totalCount, StatusCounts statusCounts) {
        this.vehicles = vehicles;
        this.groups = groups;
        this.filter = filter;
        this.loading = loading;
        this.errorRes = errorRes;
        this.totalCount = totalCount;
        this.statusCounts = statusCounts;
    }

    /** The vehicles the list shows: the loaded ones (the server already applied the plate search and filters). */
    public List visibleVehicles() {
        return vehicles;
    }
}
