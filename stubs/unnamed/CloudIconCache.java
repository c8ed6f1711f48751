package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class CloudIconCache {
    /** Filled.Cloud, built once (SettingsScreenLambda). */
    public static VectorIcon cloudIcon;

    /** The tooltip's content (SettingsScreenLambda's TooltipBox): none is shown. */
    public static final Object defaultShape = null;

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) (SettingsScreenLambda). */
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        SettingsButtons.INSTANCE.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    private CloudIconCache() {}
}
