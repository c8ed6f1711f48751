package unnamed;

/**
 * Stand-in: a static holder of composition locals (material3's LocalColorScheme and the like) that
 * several minified files read under this name (FleetScreenKt, HistoryPointDetails). Members are added
 * as callers need them.
 */
public final class ColorSchemeKey {
    /** LocalColorScheme as the vehicle list reads it (FleetScreenKt): a ColorScheme. */
    public static final CompositionLocal local = FleetThemeLocals.colors;

    /** LocalColorScheme as the history point's details card reads it (HistoryPointDetails): an EntityContext. */
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey<>(() -> EntityContext.DEFAULT);

    private ColorSchemeKey() {}
}
