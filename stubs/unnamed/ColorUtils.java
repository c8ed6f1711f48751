package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class ColorUtils {
    /** Color(argb) from a long (SettingsScreen). */
    public static long fromLong(long argb) {
        return ColorMath.fromArgb(argb);
    }

    /** HorizontalDivider(modifier, thickness, color) (SettingsScreen). */
    public static void HorizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ColorMath.divider(modifier, (defaults & 2) != 0 ? 1.0F : thickness, color, composer, changed, defaults);
    }

    private ColorUtils() {}

    /** Color(argb) (FleetScreenKt). */
    public static long color(long argb) {
        return ColorMath.fromArgb(argb);
    }

    /** HorizontalDivider(modifier, thickness, color) (FleetScreenKt). */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        ColorMath.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** Color(argb) (VehicleScreenLambda). */
    public static long colorOf(long argb) {
        return color(argb);
    }
}
