package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class ComposableLambdaFactory {
    /** rememberComposableLambda(key, block) (SettingsScreenLambda). */
    public static ComposeNode composableLambda(Composer composer, int key, Object block) {
        return new ComposeNode(block, true, key);
    }

    /** The notification-types retry button's label (SettingsScreenLambda). */
    public static final kotlin.jvm.functions.Function3 defaultLambda = SettingsButtons.retryLabel;

    /** rememberVectorPainter(icon) (SettingsScreenLambda): the icon is drawn as it is. */
    public static Object imageVectorOf(Object icon) {
        return icon;
    }

    private ComposableLambdaFactory() {}

    /** rememberComposableLambda(key, block) (MapTypeContent). */
    public static ComposeNode rememberLambda(Composer composer, int key, Object block) {
        return new ComposeNode(block, true, key);
    }
}
