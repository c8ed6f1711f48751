package unnamed;

/**
 * Stand-in: a static holder of composition locals (material3's LocalTypography and the like) that
 * several minified files read under this name (FleetScreenKt, HistoryPointDetails). Members are added
 * as callers need them.
 */
public final class TypographyKey {
    /** LocalTypography as the vehicle list reads it (FleetScreenKt): a Typography. */
    public static final CompositionLocal local = FleetThemeLocals.typography;

    /** LocalTypography as the history point's details card reads it (HistoryPointDetails): a TypographyValues. */
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey<>(TypographyValues::baseline);

    private TypographyKey() {}
}
