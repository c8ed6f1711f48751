package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class VectorDefaults {
    /** DefaultFillType (PathFillType.NonZero). */
    public static final int defaultFillType = 0;

    private VectorDefaults() {}
}
