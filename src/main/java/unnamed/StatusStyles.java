package unnamed;

import com.ts.fleet.R;
import com.ts.fleet.data.model.VehicleStatus;

/**
 * The history point's status as the details card shows it (HistoryPointDetails): the colour of its
 * dot, its label, and the compass label of its heading.
 */
public final class StatusStyles {
    private StatusStyles() {}

    /** The status's colour (packed), the same as the history map's markers. */
    public static long statusColor(VehicleStatus status) {
        return StatusMarkers.colorOf(status);
    }

    /** The status's label, as the status filter names it. */
    public static String statusLabel(VehicleStatus status, Composer composer) {
        switch (status) {
            case RUN: return "Run";
            case IDLE: return "Idle";
            case PARK: return "Park";
            case NO_GPS: return "No GPS";
            default: return "Offline";
        }
    }

    private static final int[] DIRECTIONS = {
        R.string.direction_n, R.string.direction_ne, R.string.direction_e, R.string.direction_se,
        R.string.direction_s, R.string.direction_sw, R.string.direction_w, R.string.direction_nw
    };

    /** The nearest of the eight compass directions to [heading] degrees, e.g. "NE" for 40. */
    public static String headingLabel(int heading, Composer composer) {
        int degrees = ((heading % 360) + 360) % 360;
        return ThemeAndResources.resources(composer).getString(DIRECTIONS[Math.round(degrees / 45.0f) % 8]);
    }
}
