package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class TextComposable {
    /** material3 Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) (SettingsScreen, SettingsScreenLambda). */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        MaterialText.INSTANCE.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    private TextComposable() {}

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style) (FleetScreenKt, VehicleScreenLambda); style is a TextStyleSpec or a ThemeStyle.
     */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        TextStyleSpec spec = style instanceof ThemeStyle ? ((ThemeStyle) style).toSpec() : (TextStyleSpec) style;
        TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines,
                minLines, spec, composer, changed, changed1, defaults);
    }
}
