// Stand-in: the layout plumbing that Compose's inlined Column / Row / Box / Layout leave in the minified
// code: measure policies, the node setters and updater, the outlined group helpers, alignments and
// arrangements, spacer and insets, shapes and brushes, and the effect helpers.
package unnamed

import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Alignment's constants. */
object Alignments {
    @JvmField val start = HorizontalAlignment(-1f)
    @JvmField val centerHorizontally = HorizontalAlignment(0f)
    @JvmField val end = HorizontalAlignment(1f)
    @JvmField val top = VerticalAlignment(-1f)
    @JvmField val centerVertically = VerticalAlignment(0f)
    @JvmField val bottom = VerticalAlignment(1f)
    @JvmField val topStart = BoxAlignment(-1f, -1f)
    @JvmField val TOP_START = topStart
    @JvmField val center = BoxAlignment(0f, 0f)
    @JvmField val topCenter = BoxAlignment(0f, -1f)

    /** OutlinedTextFieldDefaults.colors(...) as FleetScreenKt calls it: only the unfocused border color (index 12) is kept. */
    @JvmStatic
    fun textFieldColors(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, selection: Any?,
        c11: Long, unfocusedBorder: Long, vararg rest: Any?
    ): TextFieldColors = TextFieldColors(unfocusedBorder)
    /** Alignment.Start / CenterVertically / Top (HistoryPointDetails). */
    @JvmField val START = start
    @JvmField val CENTER_VERTICALLY = centerVertically
    @JvmField val TOP = top
    /** Row's default vertical alignment (SettingsScreenLambda). */
    @JvmField val rowAlignment = top
}

/** Arrangement's constants, and the status chip's dot icon (merged into the same class). */
object Arrangements {
    /** Arrangement.Top / Arrangement.Start, the column's and the row's defaults (VehicleScreenLambda). */
    @JvmField val columnArrangement = ArrangementSpec("top")
    @JvmField val rowArrangement = ArrangementSpec("start")

    @JvmField val top = ArrangementSpec("top")
    /** Arrangement.Top / Arrangement.Start (HistoryPointDetails). */
    @JvmField val TOP = top
    @JvmField val START = ArrangementSpec("start")
    @JvmField val start = ArrangementSpec("start")
    @JvmField val center = ArrangementHorizontal("center")
    @JvmField val spaceBetween = ArrangementHorizontal("spaceBetween")

    @JvmStatic
    fun dotIcon(): VectorImage = AppIcons.dot

    /** Arrangement.spacedBy(space.dp) (FleetScreenKt). */
    @JvmStatic
    fun spacedBy(space: Float) = SpacingArrangement(space)
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object ColumnRules {
    @JvmStatic
    fun measureRule(arrangement: Any?, alignment: Any?, composer: Composer) = LinearPolicy(true, arrangement, alignment)
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object RowRules {
    @JvmStatic
    fun measureRule(arrangement: Any?, alignment: Any?, composer: Composer) = LinearPolicy(false, arrangement, alignment)
}

/** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxRules {
    @JvmStatic
    fun measureRule(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer) =
        BoxPolicy(alignment, propagateMinConstraints)
}

/** ComposeUiNode.Constructor and its setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier). */
object NodeOps {
    // The first commit's ThemeStyles holds ComposeUiNode's constructor and setters; these are the same.
    @JvmField val nodeFactory: () -> UiNode = ThemeStyles.defaultStyle
    @JvmField val setMeasurePolicy: (UiNode, Any?) -> Unit = ThemeStyles.thirdStyle
    @JvmField val setLocalMap: (UiNode, Any?) -> Unit = ThemeStyles.secondStyle
    @JvmField val setKeyHash: (UiNode, Int) -> Unit = ThemeStyles.fourthStyle
    @JvmField val setModifier: (UiNode, Modifier) -> Unit = ThemeStyles.firstStyle
}

/** Updater.set / Updater.update: runs [setter] with [value] on the current node. */
object NodeUpdater {
    @JvmStatic
    fun <V> set(composer: Composer, setter: Function2<UiNode, V, *>, value: V) = composer.apply(value, setter)

    @JvmStatic
    fun <V> update(composer: Composer, setter: Function2<UiNode, V, *>, value: V) = composer.apply(value, setter)
}

/** SkippableUpdater: the current node's updater, as a materializer gets it. */
class UpdaterScope(@JvmField val composer: Composer)

/** modifierMaterializerOf(modifier): sets the modifier on the node being built. */
class ModifierMaterializer(val modifier: Modifier) {
    fun invokeWithUpdater(scope: UpdaterScope, composer: Composer, changed: Int) =
        scope.composer.apply(modifier, NodeOps.setModifier)
}

/** modifierMaterializerOf and the sp unit. */
object UiUnits {
    @JvmStatic
    fun materializerOf(modifier: Modifier) = ModifierMaterializer(modifier)

    /** n.sp as a packed TextUnit. */
    @JvmStatic
    fun sp(n: Int): Long = (1L shl 32) or (n.toFloat().toRawBits().toLong() and 0xffffffffL)
}

/** The outlined head and tail of the inlined Layout, and PathBuilder().moveTo. */
object UiSupport {
    /** set(compositeKeyHash, SetCompositeKeyHash), remembering the hash. */
    @JvmStatic
    fun updateKeyHash(remembered: Int, composer: Composer, hash: Int, setter: Function2<UiNode, Int, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash, setter)
    }

    /** The node's modifier, then the content's group. */
    @JvmStatic
    fun beginContent(changed: Int, materializer: ModifierMaterializer, scope: UpdaterScope, composer: Composer, key: Int) {
        materializer.invokeWithUpdater(scope, composer, changed)
        composer.startGroup(key)
    }

    @JvmStatic
    fun beginKeyedContent(composer: Composer, materializer: ModifierMaterializer, target: Composer, changed: Int, key: Int) {
        materializer.invokeWithUpdater(UpdaterScope(target), target, changed)
        composer.startGroup(key)
    }

    /** Ends four groups in turn; each flag says whether that group is a node's. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.endGroup(first)
        composer.endGroup(second)
        composer.endGroup(third)
        composer.endGroup(fourth)
    }

    /** PathBuilder().moveTo(x, y). */
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float) = VectorPathBuilder().also { it.moveTo(x, y) }
}

/** One command of a vector path, as in SVG path data (upper case absolute, lower case relative). */
data class PathCommand(val command: Char, val values: List<Float>)

/** PathBuilder: collects the commands of one vector path. */
class VectorPathBuilder() {
    @JvmField val nodes = ArrayList<PathCommand>()

    /** PathBuilder() as SettingsScreen builds it (the mask of its defaults). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

    fun lineTo(x: Float, y: Float) = add('L', x, y)
    fun lineToRelative(dx: Float, dy: Float) = lineRel(dx, dy)
    fun horizontalLineTo(x: Float) = add('H', x)
    fun horizontalLineToRelative(dx: Float) = horizontalTo(dx)
    fun verticalLineTo(y: Float) = verticalTo(y)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveRel(dx1, dy1, dx2, dy2, dx3, dy3)
    fun close() = closePath()

    private fun add(command: Char, vararg values: Float) = apply { nodes.add(PathCommand(command, values.toList())) }

    fun moveTo(x: Float, y: Float) = add('M', x, y)

    fun lineRel(dx: Float, dy: Float) = add('l', dx, dy)

    fun curveRel(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)

    /** verticalLineTo(y): absolute. */
    fun verticalTo(y: Float) = add('V', y)

    /** horizontalLineToRelative(dx): relative, as the icons' path data has it. */
    fun horizontalTo(dx: Float) = add('h', dx)

    fun closePath() = add('Z')
}

/** Modifier (the empty modifier). */
object ModifierRoot {
    @JvmField val EMPTY: Modifier = Modifier
}

/** Which WindowInsets a padding keeps clear of. */
class InsetsValue(val name: String)

/** Spacer, and the window-insets padding (the host's window has no insets to keep clear of). */
object LayoutExtras {
    /** Spacer(modifier): an empty node that takes its modifier's size. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.emit(UiNode().also { it.modifier = modifier })

    @JvmStatic
    fun safeInsets(composer: Composer) = InsetsValue("safeDrawing")

    /** windowInsetsPadding(insets): no insets here, so the modifier stays as it is. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, insets: Any?): Modifier = modifier
}

/** A composed modifier's factory (modifier, composer, changed) -> modifier; these return theirs unchanged. */
class ElementLambda(val arity: Int, val id: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) = modifier
}

/** Modifier.composed { ... }. */
object ModifierExt {
    @JvmStatic
    fun withElement(modifier: Modifier, factory: ElementLambda): Modifier = modifier
}

/** RowScope.weight's check. */
object WeightChecks {
    @JvmStatic
    fun invalidWeight(weight: Float): Nothing = reportInvalidWeight(weight)

    @JvmStatic
    fun reportInvalidWeight(weight: Float): Nothing =
        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
}

/** RoundedCornerShape(radius.dp). */
object RoundedShapes {
    @JvmStatic
    fun of(radius: Float) = RoundedShape(radius)

    /** RoundedCornerShape(radius.dp) (SettingsScreen). */
    @JvmStatic
    fun rounded(radius: Float) = RoundedShape(radius)
}

/** Brush.verticalGradient / linearGradient(colors, start, end); start and end are packed offsets. */
class GradientBrush(val colors: List<ColorPalette>, val start: Long, val end: Long)

/** Offset(x, y) as a packed long (and the list's fling default, merged into the same class). */
object FocusUtils {
    /** viewModelScope (FleetFilterReference, ResetStateAction). */
    @JvmStatic
    fun scope(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = NavCompat.scope(viewModel)

    /** The restricted-zone and GPS alarm icons (MapTypeContent). */
    @JvmStatic
    fun getRestrictZoneIcon(): VectorImage = NavIcons.restrictZone

    @JvmStatic
    fun getGpsIcon(): VectorImage = NavIcons.gps

    /** The option dropdown's label (VehicleScreenLambda). */
    @JvmField
    val defaultOptions: Function2<Composer, Int, Unit> = NavCompat.optionsLabel

    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** rememberLauncherForActivityResult(contract, onResult) (SettingsScreen). */
    @JvmStatic
    fun rememberLauncher(contract: IndexKey, onResult: Function1<*, *>, composer: Composer): FocusRequest =
        SettingsLaunchers.remember(contract, onResult, composer)

    /** currentCompositeKeyHash (FleetScreenKt). */
    @JvmStatic
    fun compositeKeyHash(composer: Composer): Int = composer.compoundKeyHash

    /** collectAsStateWithLifecycle(flow) (FleetScreenKt): the flow's latest value. */
    @JvmStatic
    fun collectWithLifecycle(flow: kotlinx.coroutines.flow.StateFlow<Any?>, composer: Composer): MutableStateHolder =
        collectAsState(flow, composer) as MutableStateHolder

    /** ScrollableDefaults.flingBehavior(). */
    @JvmStatic
    fun flingBehavior(composer: Composer): FlingSpec = defaultFling
}

/** The scope a DisposableEffect's body runs in: onDispose gives its result. */
object DisposableScope {
    @JvmStatic
    fun onDispose(block: () -> Unit) = DisposableResult(block)
}

/** DisposableEffectResult: what runs when the effect leaves. */
class DisposableResult(private val block: () -> Unit) {
    fun dispose() = block()
}

/** Intrinsics.areEqual, Modifier.clip, RectangleShape, the licence icon, and the effects (merged into one class). */
object UiToolkit {
    @JvmField val rectangleShape = RoundedShape(0f)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Any?): Modifier = modifier.then(ClipElement(shape))

    @JvmStatic
    fun swipedIcon(): VectorImage = AppIcons.licenseSwiped

    /** DisposableEffect(key) { effect(this) }: [effect] gets the scope and gives a DisposableResult. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        unnamed.disposableEffect(composer, arrayOf(key)) {
            val result = effect(DisposableScope) as? DisposableResult
            { result?.dispose() }
        }

    /** LaunchedEffect(key) { block(this) }: [block] is a suspend lambda (scope, continuation). */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Any, key: Any?) =
        unnamed.launchedEffect(composer, arrayOf(key)) {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
            }
        }
}
