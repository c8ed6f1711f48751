package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class ExhaustiveErrorGuard {
    /** kotlin's NoWhenBranchMatchedException thrower. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private ExhaustiveErrorGuard() {}

    /** The NoWhenBranchMatchedException throw (MapTypeContent). */
    public static void throwNoBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
