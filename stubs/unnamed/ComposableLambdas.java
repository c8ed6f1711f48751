package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class ComposableLambdas {
    /** rememberComposableLambda(key, block) (SettingsScreen): the block, as a composable lambda. */
    public static ComposeNode composableLambda(Composer composer, int key, Object block) {
        return new ComposeNode(block, true, key);
    }

    /** The notification-types section's loading content (SettingsScreen). */
    public static final kotlin.jvm.functions.Function3 loadingSectionContent = LoadingSectionContent.INSTANCE;

    /** rememberComposableLambda(key, block) (MapMarkersContent): the block, as a composable lambda. */
    public static ComposeNode create(Composer composer, int key, Object block) {
        return new ComposeNode(block, true, key);
    }

    private ComposableLambdas() {}

    /** The no-card-swipe icon getter merged here (FleetScreenKt). */
    public static VectorImage noCardIcon() {
        return UiFactories.notSwipedIcon();
    }
}
