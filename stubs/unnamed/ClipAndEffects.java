package unnamed;

/** RectangleShape, Modifier.clipToBounds(), SideEffect and the two-key LaunchedEffect. */
public final class ClipAndEffects {
    private ClipAndEffects() {}

    /** SideEffect(effect) (MapMarkersContent): runs the effect once the composition has been applied. */
    public static void sideEffect(kotlin.jvm.functions.Function0<?> effect, Composer composer) {
        composer.recordSideEffect(() -> { effect.invoke(); return kotlin.Unit.INSTANCE; });
    }

    public static final CornerBase rectangleShape = RectangleCorner.INSTANCE;

    /** Modifier.clipToBounds(). */
    public static androidx.compose.ui.Modifier clipToBounds(androidx.compose.ui.Modifier modifier) {
        return UiToolkit.clip(modifier, rectangleShape);
    }

    /** LaunchedEffect(key1, key2) { block(this) }. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        FleetEffects.launched(composer, block, new Object[]{key1, key2});
    }
}
