package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers: focus search's
 * searchChildren, and the vehicle status's colour and icon.
 */
public final class StatusIconAndFocusSearch {
    public static boolean searchChildren(FocusTargetNodeBase source, FocusTargetNodeBase other, int direction, FilterSpec onFound) {
        return false;
    }

    /** A vehicle status's colour (packed), as the vehicle card shows it. */
    public static long statusColor(com.ts.fleet.data.model.VehicleStatus status) {
        return VehicleStatusStyle.color(status);
    }

    private StatusIconAndFocusSearch() {}

    /** The vehicle list's fallback status icon, tinted with the status color, size dp square (FleetScreenKt). */
    public static void statusIcon(com.ts.fleet.data.model.VehicleStatus status, androidx.compose.ui.Modifier modifier, float size,
            Composer composer, int changed) {
        androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.SizeKt.size(modifier != null ? modifier : ModifierBuilder.INSTANCE, size);
        IconViews.icon(FleetIcons.status, status.name(), sized, FleetStatusColors.of(status), composer, changed, 0);
    }
}
