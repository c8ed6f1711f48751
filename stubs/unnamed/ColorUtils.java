package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class ColorUtils {
    /** HorizontalDivider(modifier, thickness, color); defaults bit 2 leaves the thickness at 1 dp. */
    public static void HorizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ColorMath.divider(modifier, (defaults & 2) != 0 ? 1.0F : thickness, color, composer, changed, defaults);
    }

    private ColorUtils() {}

    /** Color(argb). */
    public static long color(long argb) {
        return ColorMath.fromArgb(argb);
    }
}
