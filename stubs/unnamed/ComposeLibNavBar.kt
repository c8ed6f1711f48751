// Stand-in for the material3 NavigationBar / NavigationBarItem internals that ComposeHelpers.kt copies (item colors,
// the bar row, icon and label content, the item layout's measure policy, indicator and ripple as no-ops), window
// insets (all zero), interaction sources, Modifier.selectable, mutableIntStateOf, and maps-compose's Polyline node
// (a plain UiNode that records what the polyline shows; there is no map view here).
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// Window insets: the stand-in has none.

/** Stand-in: WindowInsets (px); all zero here. */
open class InsetsSpec(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

/** Stand-in: WindowInsets.only(sides): the sides kept of [insets]. */
class LimitedInsets(val insets: InsetsSpec, val sides: Int) :
    InsetsSpec(insets.left, if (sides and 0x10 != 0) insets.top else 0, insets.right, if (sides and 0x20 != 0) insets.bottom else 0)

/** Stand-in: WindowInsetsHolder: the insets of the current view (none). */
class InsetsHolder {
    val systemBars = InsetsSpec()
}

object InsetsHolders {
    @JvmField
    val CACHE = WeakHashMap<Any, InsetsHolder>()
}

object InsetsAccess {
    private val none = InsetsHolder()

    @JvmStatic
    fun current(composer: Composer): InsetsHolder = none
}

// Interactions.

/** Stand-in: InteractionSource. */
interface InteractionFlow {
    val interactions: Flow<Interaction>
}

/** Stand-in: MutableInteractionSource(). */
class InteractionSrc : InteractionFlow, MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)

    fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)
}

/** Stand-in: MappedInteractionSource (press positions moved by [offset]; positions are not kept here). */
class OffsetInteraction(val source: InteractionFlow, val offset: Long) : InteractionFlow {
    override val interactions: Flow<Interaction> get() = source.interactions
}

/**
 * collectIsPressedAsState's collector: while presses are held, [flag] is true. Run with the effect's coroutine
 * scope as its first argument; it starts collecting there.
 */
class InteractionCollector(val source: InteractionFlow, val flag: MutableState<Any?>, val continuation: Any?, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val state = flag
        (scope as CoroutineScope).launch {
            val pressed = ArrayList<PressInteraction.Press>()
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressed.add(interaction)
                    is PressInteraction.Release -> pressed.remove(interaction.press)
                    is PressInteraction.Cancel -> pressed.remove(interaction.press)
                }
                state.value = pressed.isNotEmpty()
            }
        }
        return Unit
    }
}

// Selection and row scope.

/** Stand-in: Role (4 = Tab). */
data class RoleValue(val value: Int)

/** Stand-in: Modifier.selectable: a click on the element calls [onClick]. */
object Selection {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, interactionSource: Any?, indication: Any?, enabled: Boolean, role: RoleValue?,
        onClick: Function0<*>): Modifier = modifier.then(ClickableElement(enabled, onClick))
}

/** Stand-in: RowScope (weight). */
interface RowItemScope {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier {
        require(weight > 0.0f) { "invalid weight $weight; must be greater than zero" }
        return modifier.then(LayoutWeightElement(weight, fill))
    }
}

/** The row scope the bar gives its items. */
object NavBarRowScope : RowItemScope

// Int state.

/** Stand-in: MutableIntState; a write recomposes. */
class IntHolder(initial: Int) {
    var intValue: Int = initial
        set(value) {
            if (field != value) {
                field = value
                Composition.invalidateAll()
            }
        }

    fun current() = intValue
}

object IntStates {
    @JvmStatic
    fun of(value: Int) = IntHolder(value)
}

// Navigation bar.

/** Stand-in: NavigationBarItemColors. */
class NavItemColors(
    val selectedIconColor: Long,
    val selectedTextColor: Long,
    val selectedIndicatorColor: Long,
    val unselectedIconColor: Long,
    val unselectedTextColor: Long,
    val disabledIconColor: Long,
    val disabledTextColor: Long
) {
    fun iconColor(selected: Boolean, enabled: Boolean) =
        if (!enabled) disabledIconColor else if (selected) selectedIconColor else unselectedIconColor

    fun textColor(selected: Boolean, enabled: Boolean) =
        if (!enabled) disabledTextColor else if (selected) selectedTextColor else unselectedTextColor
}

private val navColorsCache = WeakHashMap<Any, NavItemColors>()

/** ColorScheme.defaultNavigationBarItemColorsCached, kept beside the scheme object. */
var SchemeColors.cachedNavColors: NavItemColors?
    get() = navColorsCache[this]
    set(value) {
        navColorsCache[this] = value
    }

/**
 * The bar's composable parts by [kind]: 26 = the bar row (full width, at least 80 dp high) holding the items,
 * with [first] the insets and [second] the items content; 27 = the selection indicator (not drawn here).
 */
class IndexedContent(val first: Any?, val kind: Int, val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 26) {
            val modifier = Modifier.then(FillElement(true, false, 1.0f)).then(SizeElement(Float.NaN, 80.0f, true))
            composeLibNode(composer, LinearPolicy(false, null, null), modifier) {
                composeLibContent(second, composer, 0, NavBarRowScope)
            }
        }
    }
}

class NavBarRestart(
    val modifier: Modifier,
    val containerColor: Long,
    val contentColor: Long,
    val elevation: Float,
    val insets: InsetsSpec,
    val content: ComposableBlock,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        NavBarSurface(modifier, containerColor, contentColor, elevation, insets, content, composer, changed or 1)
}

/** The item's icon. */
class NavIconContent(val colors: NavItemColors, val selected: Boolean, val enabled: Boolean, val label: Any?, val alwaysShowLabel: Boolean,
    val icon: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeLibContent(icon, composer, 0)
}

/** The item's label. */
class NavLabelContent(val colors: NavItemColors, val selected: Boolean, val enabled: Boolean, val label: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeLibContent(label, composer, 0)
}

/** The indicator's ripple: not drawn here. */
class IndicatorRipple(val kind: Int, val interactions: OffsetInteraction) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** The animation progress read by the item layout. */
class AlphaProvider(val progress: Float, val kind: Int) : () -> Float {
    override fun invoke() = progress
}

/** onSizeChanged's callback: keeps the item's width (the packed IntSize's high half). */
class WidthRecorder(val kind: Int, val width: IntHolder) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        if (size is Long) width.intValue = (size ushr 32).toInt()
    }
}

/** Modifier.onSizeChanged's element: [onSizeChanged] gets the packed IntSize; the plain renderer does not measure, so never. */
class SizeChangedElement(val onSizeChanged: (Any?) -> Any?) : Modifier.Element

/** Stand-in: MeasurePolicy. The renderer shows a policy it does not know as a column. */
interface MeasureRule

/** NavigationBarItemLayout's measure policy (indicator, icon, label stacked). */
class NavItemMeasure(val animationProgress: Any?, val label: Any?, val alwaysShowLabel: Boolean) : MeasureRule

/** The label's graphicsLayer block (its alpha follows the progress): no layer is drawn. */
class LabelLayer(val alwaysShowLabel: Boolean, val animationProgress: Any?) : (Any?) -> Unit {
    override fun invoke(layer: Any?) {}
}

class NavItemRestart(
    val rowScope: RowItemScope,
    val selected: Boolean,
    val onClick: () -> Any?,
    val icon: ComposableBlock,
    val modifier: Modifier,
    val enabled: Boolean,
    val label: ((Composer, Int) -> Any?)?,
    val alwaysShowLabel: Boolean,
    val colors: NavItemColors,
    val interactionSource: InteractionSrc,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = NavBarItem(rowScope, selected, onClick, icon, modifier, enabled, label,
        alwaysShowLabel, colors, interactionSource, composer, changed or 1)
}

class NavLayoutRestart(
    val indicatorRipple: ComposableBlock,
    val indicator: ComposableBlock,
    val icon: ComposableBlock,
    val label: ((Composer, Int) -> Any?)?,
    val alwaysShowLabel: Boolean,
    val animationProgress: () -> Any?,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        NavBarItemLayout(indicatorRipple, indicator, icon, label, alwaysShowLabel, animationProgress, composer, changed or 1)
}

// maps-compose Polyline.

/** Stand-in: maps-compose's MapApplier: the map node that map elements are added to. */
open class MapApplier : UiNode()

/** A polyline on the map: what it shows and its click callback. */
class PolylineNode(var onClick: Any?, var points: List<*>, var color: Long, var outlineColor: Long, var width: Float) : UiNode() {
    var clickable = false
    var geodesic = false
    var spans: List<*> = emptyList<Any?>()
    var jointType = 0
    var tag: Any? = null
    var startCap: Any? = null
    var visible = true
    var zIndex = 0.0f

    /** A tap on the line: calls onClick with this polyline. */
    @Suppress("UNCHECKED_CAST")
    fun click() {
        if (clickable) (onClick as? Function1<Any?, Any?>)?.invoke(this)
    }
}

/** The factory of the polyline node. */
class PolylineFactory(val mapApplier: MapApplier, val onClick: Any?, val points: List<*>, val color: Long, val outlineColor: Long,
    val width: Float) : () -> PolylineNode {
    override fun invoke() = PolylineNode(onClick, points, color, outlineColor, width)
}

/** ComposeNode's factory wrapper. */
class NodeCreator(val kind: Int, val factory: Function0<*>) : () -> Any? {
    override fun invoke(): Any? = factory.invoke()
}

/** A color as the setters get it: a boxed Color (ColorPalette) or a packed long. */
private fun colorValueOf(value: Any?): Long = when (value) {
    is ColorPalette -> value.value
    is Long -> value
    else -> ColorPalette.UNSPECIFIED
}

/** Stand-in: PolylineImpl's update{} setters. */
object PolylineSetters {
    private fun setter(block: PolylineNode.(Any?) -> Unit): (UiNode, Any?) -> Unit = { node, value -> (node as PolylineNode).block(value) }

    @JvmField val onClick = setter { onClick = it }
    @JvmField val points = setter { points = it as List<*> }
    @JvmField val clickable = setter { clickable = it as Boolean }
    @JvmField val color = setter { color = colorValueOf(it) }
    @JvmField val geodesic = setter { geodesic = it as Boolean }
    @JvmField val spans = setter { spans = it as List<*> }
    @JvmField val outlineColor = setter { outlineColor = colorValueOf(it) }
    @JvmField val jointType = setter { jointType = it as Int }
    @JvmField val tag = setter { tag = it }
    @JvmField val width = setter { width = it as Float }
    @JvmField val startCap = setter { startCap = it }
    @JvmField val visible = setter { visible = it as Boolean }
    @JvmField val zIndex = setter { zIndex = it as Float }
}

class PolylineRestart(val points: List<*>, val color: Long, val outlineColor: Long, val width: Float, val onClick: (Any?) -> Any?,
    val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = MapPolyline(points, color, outlineColor, width, onClick, composer, changed or 1)
}
