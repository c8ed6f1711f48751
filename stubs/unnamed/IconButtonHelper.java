package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class IconButtonHelper {
    /** material3 Icon(imageVector, contentDescription, modifier, tint) (SettingsScreen). */
    public static void icon(Object image, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        SettingsIcons.INSTANCE.icon(image, contentDescription, modifier, tint, composer);
    }

    private IconButtonHelper() {}
}
