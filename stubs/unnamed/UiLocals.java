package unnamed;

/**
 * Stand-in: LocalDensity under the names two files use: DENSITY (MinimumInteractiveContent, as the
 * host's DensityScope) and density (SettingsScreenLambda, as a ScreenDensity). Holder shared by the
 * settings files; members are added as callers need them.
 */
public final class UiLocals {
    /** LocalDensity as the host provides it. */
    public static final CompositionLocal<DensityScope> DENSITY = Locals.density;

    /** LocalDensity as SettingsScreenLambda reads it (roundToPx). */
    public static final CompositionLocal<ScreenDensity> density = SettingsTheme.INSTANCE.getDensity();

    private UiLocals() {}
}
