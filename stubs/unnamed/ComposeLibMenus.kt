// Stand-in for the animation-core, material3 and foundation pieces that ComposeHelpers.kt's library copies call:
// transitions and animation specs (animations end at their target value at once), the dropdown menu surface and
// menu item content, Surface, ripples (no-ops), padding values, and LazyColumn / LazyRow (every item composed
// eagerly into a column or row node). Plus the helpers these stand-ins share for composing nodes and content.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Shared helpers.

/** Composes a node laid out by [policy] with [modifier]; [content] composes its children. */
internal inline fun composeLibNode(composer: Composer, policy: Any?, modifier: Modifier, content: () -> Unit) {
    composer.startNode()
    composer.createNode {
        UiNode().also {
            it.measurePolicy = policy
            it.modifier = modifier
        }
    }
    content()
    composer.endNode()
}

/**
 * Runs a composable lambda: a `(Composer, Int)` block, or a block with a receiver scope (a row or column
 * content, `(scope, Composer, Int)`), which gets [scope].
 */
@Suppress("UNCHECKED_CAST")
internal fun composeLibContent(block: Any?, composer: Composer, changed: Int, scope: Any? = null) {
    when (block) {
        null -> {}
        is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
        is Function2<*, *, *> -> (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        else -> error("Not a composable lambda: $block")
    }
}

/** Stand-in: `@Composable () -> Unit`, a (Composer, changed) lambda. */
typealias ComposableBlock = (Composer, Int) -> Any?

/** ComposableBlock.render: runs the block (`@Composable () -> Unit`). */
fun ComposableBlock.render(composer: Composer, changed: Int) {
    composeLibContent(this, composer, changed)
}

/** (Composer, Int) -> Any?.call on a composable lambda: runs it. */
fun ((Composer, Int) -> Any?).call(composer: Composer, changed: Int) {
    composeLibContent(this, composer, changed)
}

// Animation (animation-core): no animation runs; every value is its target at once.

/** Stand-in: AnimationSpec (tween or spring). */
data class AnimSpec(val kind: String, val durationMillis: Int, val delayMillis: Int, val easing: Any?)

/** Stand-in: CubicBezierEasing. */
data class CubicEasing(val a: Float, val b: Float, val c: Float, val d: Float)

object Easings {
    /** LinearOutSlowInEasing. */
    @JvmField
    val linearOutSlowIn = CubicEasing(0.0f, 0.0f, 0.2f, 1.0f)
}

/** Stand-in: TwoWayConverter (Float.VectorConverter). */
class ValueConverter(val name: String)

object Converters {
    @JvmField
    val FLOAT = ValueConverter("Float")
}

/** Stand-in: the animation spec factories (tween, spring) and Constraints(...), merged by R8. */
object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); a null easing is FastOutSlowIn. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        AnimSpec("tween", durationMillis, delayMillis, easing)

    @JvmStatic
    fun spring(@Suppress("UNUSED_PARAMETER") mask: Int, visibilityThreshold: Any?) = AnimSpec("spring", 0, 0, visibilityThreshold)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    @JvmStatic
    fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintValues.pack(minWidth, maxWidth, minHeight, maxHeight)
}

/** Stand-in: animateFloatAsState: the target value. */
object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, spec: AnimSpec, composer: Composer): Float = target
}

/** Stand-in: MutableTransitionState; with no animation running the current state is the target state. */
class TransitionFlag(initialState: Any?) {
    var currentState: Any? = initialState
    var targetState: Any? = initialState
        set(value) {
            field = value
            currentState = value
        }
}

/** Stand-in: Transition.Segment. */
class TransitionSegment(val initialState: Any?, val targetState: Any?) {
    /** isTransitioningTo: from [initial] to [target]. */
    fun matches(initial: Any?, target: Any?) = initialState == initial && targetState == target
}

/** Stand-in: Transition over a TransitionFlag. */
class MenuTransition(private val flag: TransitionFlag) {
    val targetState = SnapshotState(flag.targetState)

    fun currentState(): Any? = flag.currentState

    fun segment() = TransitionSegment(flag.currentState, flag.targetState)
}

/** Stand-in: rememberTransition, animateFloat (createTransitionAnimation) and rememberVectorPainter. */
object TransitionUtils {
    @JvmStatic
    fun updateTransition(state: TransitionFlag, label: String, composer: Composer): MenuTransition {
        state.currentState = state.targetState
        return MenuTransition(state)
    }

    @JvmStatic
    fun animateValue(transition: MenuTransition, initial: Float, target: Float, spec: AnimSpec, converter: ValueConverter, composer: Composer): Float =
        target

    @JvmStatic
    fun vectorPainter(image: VectorImage, composer: Composer): PainterBase = VectorPainterSpec(image)
}

// Material3 surfaces and menus.

/** Stand-in: ScrollState. */
class ScrollTracker(initial: Int) {
    var value = initial
}

/** Stand-in: RoundedCornerShape(radius dp). */
data class CornerShape(val radius: Float)

/** Stand-in: ShapeKeyTokens.value: token 3 is CornerExtraSmall (4 dp). */
object ShapeTokens {
    @JvmStatic
    fun fromTheme(token: Int, composer: Composer): Any = when (token) {
        3 -> CornerShape(4.0f)
        else -> CornerShape(0.0f)
    }
}

/** Stand-in: rememberRipple: no ripple is drawn. */
object NoIndication

object Ripples {
    @JvmStatic
    fun remember(bounded: Boolean, radius: Float, composer: Composer, changed: Int, defaults: Int): Any = create(bounded, radius, composer, changed, defaults)

    @JvmStatic
    fun create(bounded: Boolean, radius: Float, composer: Composer, changed: Int, defaults: Int): Any = NoIndication
}

/** Stand-in: Surface: a box with its background color that holds [content]. */
object Surfaces {
    @JvmStatic
    fun surface(modifier: Modifier, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.startGroup(-513881741)
        composeLibNode(composer, BoxPolicy(null, true), modifier.then(BackgroundElement(color, null, shape))) {
            composeLibContent(content, composer, 0)
        }
        composer.endGroup(false)
    }
}

/** Stand-in: graphicsLayer's block for the menu's scale and alpha: no layer is drawn. */
class LayerTransform(val transformOrigin: Any?, val scale: Float, val alpha: Float, val kind: Int) : (Any?) -> Unit {
    override fun invoke(layer: Any?) {}
}

/** The menu's content: a column, padded 8 dp vertically, holding [content]. */
class MenuContent(val modifier: Modifier, val scrollState: ScrollTracker, val content: Any?, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeLibNode(composer, LinearPolicy(true, null, null), modifier.then(PaddingElement(0.0f, 8.0f, 0.0f, 8.0f))) {
            composeLibContent(content, composer, 0)
        }
    }
}

class DropdownMenuRestart(
    val expandedState: TransitionFlag,
    val transformOrigin: MutableState<Any?>,
    val scrollState: ScrollTracker,
    val modifier: Modifier,
    val content: ComposableBlock,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        DropdownMenuPanel(expandedState, transformOrigin, scrollState, modifier, content, composer, changed or 1)
}

/** Stand-in: MenuItemColors. */
class ItemColors(
    val textColor: Long,
    val leadingIconColor: Long,
    val trailingIconColor: Long,
    val disabledTextColor: Long,
    val disabledLeadingIconColor: Long,
    val disabledTrailingIconColor: Long
)

/** A menu item's row content: the leading icon (when given), then the text. */
class MenuItemContent(val leadingIcon: Any?, val colors: ItemColors, val enabled: Boolean, val text: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeLibContent(leadingIcon, composer, 0)
        composeLibContent(text, composer, 0)
    }
}

class MenuItemRestart(
    val text: ComposableBlock,
    val onClick: () -> Any?,
    val modifier: Modifier,
    val leadingIcon: ((Composer, Int) -> Any?)?,
    val enabled: Boolean,
    val colors: ItemColors,
    val contentPadding: PaddingSpec,
    val interactionSource: InteractionSrc,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, interactionSource, composer, changed or 1)
}

// Foundation layout values.

/** Stand-in: PaddingValues (dp). */
data class PaddingSpec(val start: Float, val top: Float, val end: Float, val bottom: Float)

// Lazy lists: composed eagerly.

/** Stand-in: LazyListState. */
class ListScrollState(val firstVisibleItemIndex: Int, val firstVisibleItemScrollOffset: Int)

object LazyStates {
    /** rememberLazyListState(). */
    @JvmStatic
    fun rememberState(firstIndex: Int, mask: Int, composer: Composer): ListScrollState {
        composer.startGroup(1470655220)
        var held = composer.rememberedValue()
        if (held === ComposerSentinel.EMPTY) {
            held = ListScrollState(firstIndex, 0)
            composer.updateRememberedValue(held)
        }
        composer.endGroup(false)
        return held as ListScrollState
    }
}

/** Stand-in: FlingBehavior. */
class FlingSpec

/** ScrollableDefaults.flingBehavior(). */
internal val defaultFling = FlingSpec()

/**
 * Stand-in: LazyListScope. The list content adds its items here; the list then composes each of them at once.
 * `item` content is `(scope, Composer, Int)`, `items` content `(scope, index, Composer, Int)`.
 */
class LazyItemsScope {
    /** LazyListIntervalContent.intervals: addItems(count, interval) (NavigationLambda). */
    @JvmField val intervals = LazyIntervals(this)

    internal val entries = ArrayList<(Composer) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    fun item(key: Any?, contentType: Any?, content: Function3<*, *, *, *>) {
        entries.add { composer -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, composer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) {
        for (index in 0 until count) {
            entries.add { composer -> (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, composer, 0) }
        }
    }
}

/**
 * The internal LazyList: a scrolling column (or row) holding every item the content adds, composed at once.
 */
@Suppress("UNCHECKED_CAST")
fun composeLazyList(modifier: Modifier, contentPadding: PaddingSpec, isVertical: Boolean, arrangement: Any?, alignment: Any?,
    content: Any?, composer: Composer) {
    composer.startGroup(-1015487045)
    val scope = LazyItemsScope()
    (content as Function1<Any?, Any?>).invoke(scope)
    val padding = PaddingElement(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom)
    composeLibNode(composer, LinearPolicy(isVertical, arrangement, alignment), modifier.then(padding).then(ScrollElement(isVertical))) {
        scope.entries.forEachIndexed { index, entry ->
            composer.startGroup(index)
            entry(composer)
            composer.endGroup(false)
        }
    }
    composer.endGroup(false)
}

class LazyListRestart(
    val modifier: Modifier,
    val state: ListScrollState,
    val contentPadding: PaddingSpec,
    val arrangement: ArrangementSpec,
    val alignment: Any,
    val flingBehavior: FlingSpec,
    val userScrollEnabled: Boolean,
    val content: (Any?) -> Any?,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            LazyColumnList(modifier, state, contentPadding, arrangement, alignment as HorizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed or 1)
        } else {
            LazyRowList(modifier, state, contentPadding, arrangement, alignment as VerticalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed or 1)
        }
    }
}
