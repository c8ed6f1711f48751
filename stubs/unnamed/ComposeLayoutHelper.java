package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: Kotlin's Intrinsics (and Compose helpers) under the made-up name the minified files use. */
public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {}

    /** SideEffect(effect) (MapMarkersContent): runs the effect once the composition has been applied. */
    public static void runEffect(kotlin.jvm.functions.Function0<?> effect, Composer composer) {
        composer.recordSideEffect(() -> { effect.invoke(); return kotlin.Unit.INSTANCE; });
    }

    // FleetScreenKt's members (ClipKt, RectangleShape, EffectsKt and two icon getters merged here).

    public static final CornerBase rectangleShape = RectangleCorner.INSTANCE;

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return UiToolkit.clip(modifier, shape);
    }

    /** Modifier.clipToBounds(). */
    public static androidx.compose.ui.Modifier wrapModifier(androidx.compose.ui.Modifier modifier) {
        return UiToolkit.clip(modifier, rectangleShape);
    }

    /** DisposableEffect(key) { effect(this) }. */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        UiToolkit.disposableEffect(key, effect, composer);
    }

    /** LaunchedEffect(key1, key2) { block(this) }. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        FleetEffects.launched(composer, block, new Object[]{key1, key2});
    }

    /** LaunchedEffect(key) { block(this) }. */
    public static void launchedEffectOf(Composer composer, Object block, Object key) {
        FleetEffects.launched(composer, block, new Object[]{key});
    }

    public static VectorImage ascendingIcon() {
        return FleetIcons.ascending;
    }

    public static VectorImage cardSwipedIcon() {
        return UiToolkit.swipedIcon();
    }
}
