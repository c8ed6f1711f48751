package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class FocusSearch {
    public static boolean find(FocusTargetNodeBase source, FocusTargetNodeBase other, int direction, FilterSpec onFound) {
        return false;
    }

    /** A vehicle status's colour (packed), as the vehicle card shows it. */
    public static long statusColor(com.ts.fleet.data.model.VehicleStatus status) {
        return VehicleStatusStyle.color(status);
    }

    private FocusSearch() {}

    /** The vehicle list's fallback status icon, tinted with the status color, size dp square (FleetScreenKt). */
    public static void statusIcon(com.ts.fleet.data.model.VehicleStatus status, androidx.compose.ui.Modifier modifier, float size,
            Composer composer, int changed) {
        androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.SizeKt.size(modifier != null ? modifier : ModifierBuilder.INSTANCE, size);
        IconViews.icon(FleetIcons.status, status.name(), sized, FleetStatusColors.of(status), composer, changed, 0);
    }
}
