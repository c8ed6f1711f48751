package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers: the Cloud icon's
 * cache, the tooltip's content and material3's Button.
 */
public final class CloudIconAndButton {
    /** Filled.Cloud, built once (SettingsScreenLambda). */
    public static VectorIcon cloudIcon;

    /** The tooltip's content (SettingsScreenLambda's TooltipBox): none is shown. */
    public static final Object tooltipContent = null;

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) (SettingsScreenLambda). */
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        SettingsButtons.INSTANCE.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    private CloudIconAndButton() {}
}
