package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class MapIconCache {
    public static boolean matches(FocusTargetNodeBase source, FocusTargetNodeBase other, int direction, FilterSpec onFound) {
        return false;
    }

    /** Filled.Map, built once (SettingsScreenLambda). */
    public static VectorIcon mapIcon;

    /** kotlin's ResultKt.throwOnFailure: a failed result slot throws its exception. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) throw new RuntimeException(((ResultFailure) result).exception);
    }

    private MapIconCache() {}

    /** Image(painter, contentDescription, modifier, alignment, alpha, colorFilter) (FleetScreenKt). */
    public static void image(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment,
            float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        WidgetViews.image(painter, contentDescription, modifier, alignment, alpha, colorFilter, composer, changed, defaults);
    }

    /** The thermometer icon getter merged here (FleetScreenKt). */
    public static VectorImage thermometerIcon() {
        return FleetIcons.thermometer;
    }

    /** The power alarm icon (MapTypeContent). */
    public static VectorImage getPowerIcon() {
        return NavIcons.power;
    }
}
