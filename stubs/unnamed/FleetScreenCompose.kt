// Stand-in: the Compose runtime, ui, foundation and material3 pieces that FleetScreenKt.java names (the
// vehicle list screen): measure policies, spacers, shapes, icons, text field, progress indicator,
// pull-to-refresh and sheet state, color scheme and typography, vector path nodes. Plain: each emits
// the node the renderer shows or returns a neutral value.
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** ComposeUiNode.Constructor: makes a layout node (ComposeApplier is one). */
interface NodeConstructor : Function0<UiNode> {
    companion object {
        @JvmField val NODE: NodeConstructor = object : NodeConstructor {
            override fun invoke() = UiNode()
        }
    }
}

/** Arrangement.spacedBy(space.dp). */
class SpacingArrangement(space: Float) : ArrangementSpec("spacedBy", space)

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object MeasurePolicies {
    @JvmStatic
    fun column(arrangement: Any?, alignment: Any?, composer: Composer): MeasurePolicy = LinearPolicy(true, arrangement, alignment)
}

/** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxMeasurePolicy {
    @JvmStatic
    fun rememberBox(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        BoxPolicy(alignment, propagateMinConstraints)
}

/** RowScopeInstance: weight(modifier, weight, fill). */
class RowScopeImpl private constructor() {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier {
        if (weight <= 0f) WeightChecks.invalidWeight(weight)
        return modifier.then(LayoutWeightElement(weight, fill))
    }

    companion object {
        @JvmField val INSTANCE = RowScopeImpl()
    }
}

/** Shape, and okio's Path.Companion.get (R8 merged both under this name). */
open class CornerBase {
    companion object {
        /** "/".toPath(normalize): a path of the zip file system. */
        @JvmStatic
        fun toPath(path: String, normalize: Boolean): PathName = PathName(path)
    }
}

/** RectangleShape. */
object RectangleCorner : CornerBase()

/** rememberSaveable (the state is remembered; no saved-state registry here). */
object Saveables {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, key: String?, init: Function0<*>, composer: Composer, changed: Int): Any? {
        composer.startReplaceableGroup(-1508787869)
        var changedInputs = false
        for (input in inputs) changedInputs = composer.changed(input) or changedInputs
        var value = composer.rememberedValue()
        if (changedInputs || value === ComposerSentinel.EMPTY) {
            value = init.invoke()
            composer.updateRememberedValue(value)
        }
        composer.endReplaceableGroup()
        return value
    }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
object ProgressIndicator {
    @JvmStatic
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        composer.emit(ProgressNode().also { it.modifier = modifier })
    }
}

/** TextStyle as material3's typography gives it: color, size, weight and line height. */
class ThemeStyle(val fontSize: Long, val fontWeight: FontWeight?, val lineHeight: Long = 0L, val color: Long = 16L) {
    /** The same style as the plain text stand-in takes it. */
    fun toSpec() = TextStyleSpec(color, fontSize, fontWeight)
}

/** material3's ColorScheme: the colors the list screen reads (baseline light scheme). */
class ColorScheme(
    @JvmField val primary: Long = ColorMath.fromArgb(0xFF6750A4L),
    @JvmField val onSurface: Long = ColorMath.fromArgb(0xFF1D1B20L),
    @JvmField val onSurfaceVariant: Long = ColorMath.fromArgb(0xFF49454FL),
    @JvmField val surfaceVariant: Long = ColorMath.fromArgb(0xFFE7E0ECL),
    @JvmField val background: Long = ColorMath.fromArgb(0xFFFEF7FFL),
    @JvmField val outline: Long = ColorMath.fromArgb(0xFF79747EL),
    @JvmField val outlineVariant: Long = ColorMath.fromArgb(0xFFCAC4D0L),
    @JvmField val error: Long = ColorMath.fromArgb(0xFFB3261EL)
) {
    /** Secondary text and icons. */
    fun mutedColor(): Long = onSurfaceVariant
}

/** material3's Typography: the styles the list screen reads. */
class Typography(
    @JvmField val titleMedium: ThemeStyle = ThemeStyle(UiUnits.sp(16), FontWeight.MEDIUM, UiUnits.sp(24)),
    @JvmField val labelMedium: ThemeStyle = ThemeStyle(UiUnits.sp(12), FontWeight.MEDIUM, UiUnits.sp(16)),
    @JvmField val bodySmall: ThemeStyle = ThemeStyle(UiUnits.sp(12), FontWeight.NORMAL, UiUnits.sp(16))
)

/** LocalColorScheme and LocalTypography of the list screen's theme. */
object FleetThemeLocals {
    @JvmField val colors = CompositionLocal { ColorScheme() }
    @JvmField val typography = CompositionLocal { Typography() }
}

/** MaterialTheme.colorScheme / typography. */
object FleetTheme {
    @JvmStatic
    fun colors(composer: Composer): ColorScheme = composer.consume(FleetThemeLocals.colors)

    @JvmStatic
    fun typography(composer: Composer): Typography = composer.consume(FleetThemeLocals.typography)
}

/** The list screen's icons: platform drawables where there is one that fits. */
object FleetIcons {
    @JvmField val schedule = VectorImage("Schedule", 24f, 24f, android.R.drawable.ic_menu_today)
    @JvmField val clock = VectorImage("AccessTime", 24f, 24f, android.R.drawable.ic_menu_recent_history)
    @JvmField val satellite = VectorImage("SatelliteAlt", 24f, 24f, android.R.drawable.ic_menu_compass)
    @JvmField val passenger = VectorImage("People", 24f, 24f, android.R.drawable.ic_menu_myplaces)
    @JvmField val fuel = VectorImage("LocalGasStation", 24f, 24f, android.R.drawable.ic_menu_info_details)
    @JvmField val thermometer = VectorImage("Thermostat", 24f, 24f, android.R.drawable.ic_menu_info_details)
    @JvmField val ascending = VectorImage("ArrowUpward", 24f, 24f, android.R.drawable.arrow_up_float)
    @JvmField val descending = VectorImage("ArrowDownward", 24f, 24f, android.R.drawable.arrow_down_float)
    @JvmField val search = VectorImage("Search", 24f, 24f, android.R.drawable.ic_menu_search)
    @JvmField val clear = VectorImage("Clear", 24f, 24f, android.R.drawable.ic_menu_close_clear_cancel)
    @JvmField val status = VectorImage("LocalShipping", 24f, 24f, android.R.drawable.ic_menu_directions)
}

/** The ImageVector backing fields of the double-arrow icons. */
object UpArrowIcons {
    @JvmField var cached: VectorImage? = null
}

object RightArrowIcons {
    @JvmField var cached: VectorImage? = null
}

object HiltViewModels {
    /** hilt's createHiltViewModelFactory(owner): the app component's view-model factory. */
    @JvmStatic
    fun viewModelFactory(owner: ViewModelStoreOwnerLocal, composer: Composer): ViewModelProviderFactory {
        val context = composer.consume(PlatformLocals.context)
        val app = context.applicationContext as com.ts.fleet.FleetApp
        return ViewModelProviderFactory(app.component.viewModelFactory())
    }
}

/** PathNode.MoveTo. */
data class MoveToNode(val x: Float, val y: Float)

/** PathNode.RelativeLineTo. */
data class RelativeLineNode(val dx: Float, val dy: Float)

/** PathNode.Close. */
class CloseNode private constructor() {
    companion object {
        @JvmField val INSTANCE = CloseNode()
    }
}

/** PathBuilder: collects the path commands of one vector path (as SVG letters: upper absolute, lower relative). */
class PathBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val nodes = ArrayList<PathCommand>()

    private fun add(command: Char, vararg values: Float): PathBuilder = apply { nodes.add(PathCommand(command, values.toList())) }

    fun moveTo(x: Float, y: Float) = add('M', x, y)
    fun lineTo(x: Float, y: Float) = add('L', x, y)
    fun lineToRelative(dx: Float, dy: Float) = add('l', dx, dy)
    fun horizontalLineToRelative(dx: Float) = add('h', dx)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)
    fun close() = add('Z')
}

/** AndroidImageBitmap. */
class ImageBitmapHolder(@JvmField val bitmap: Bitmap)

/** BitmapPainter(image, srcOffset, srcSize); the whole bitmap is shown. */
class ImagePainter(@JvmField val image: ImageBitmapHolder, val srcOffset: Long, val srcSize: Long) : PainterBase() {
    @JvmField var filterQuality = 1

    override val picture: Any? get() = image.bitmap
}

/** IntOffset.Zero. */
object Offsets {
    @JvmField val ZERO = 0L
}

/** collectAsState, mutableStateOf(value, policy) and IntSize(w, h). */
object StateFactory {
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<Any?>, composer: Composer): StateHolder =
        unnamed.collectAsState(flow, composer) as StateHolder

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: Any?): MutableStateHolder = unnamed.mutableStateOf(value) as MutableStateHolder

    @JvmStatic
    fun intSize(width: Int, height: Int): Long = StateUtils.sizeOf(width, height)
}

/** material3's SheetState (ModalBottomSheet); the sheet shows fully expanded. */
class SheetState(val skipPartiallyExpanded: Boolean)

/** material3 TextFieldColors: only the outline (unfocused border) color is kept. */
class TextFieldColors(val borderColor: Long)

/** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, ...). */
object TextFieldHelper {
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val hint = FleetParts.textOf(placeholder, composer) ?: FleetParts.textOf(label, composer)
        val row = LinearPolicy(false, Arrangements.start, Alignments.centerVertically)
        val border = colors?.borderColor ?: ColorPalette.UNSPECIFIED
        FleetParts.node(composer, modifier.then(BackgroundElement(border, null, shape)).then(ClipElement(shape)), row) {
            if (leadingIcon != null) FleetParts.content(leadingIcon, composer)
            // enabled = false comes with its default bit set: the field is enabled.
            val field = FieldNode(value, { onValueChange.invoke(it) }, hint, false, !readOnly, singleLine)
            field.modifier = LayoutWeightElement(1f, true)
            composer.emit(field)
            if (trailingIcon != null) FleetParts.content(trailingIcon, composer)
        }
    }
}

/** material3 PullToRefreshState: [isRefreshing] turns on when the user pulls; ended by endRefresh. */
class PullRefreshState {
    private var refreshing = false

    /** The nested-scroll connection the list passes its scroll deltas to. */
    @JvmField val nestedScrollConnection = PullConnection(this)

    fun isRefreshing() = refreshing

    fun startRefresh() {
        refreshing = true
        Composition.invalidateAll()
    }

    fun endRefresh() {
        refreshing = false
        Composition.invalidateAll()
    }
}

/**
 * A pull-to-refresh's nested-scroll connection: it gets the downward drag (in dp) that the list at its
 * top does not scroll, halved as material3 does; released past 80 dp, the refresh starts.
 */
class PullConnection(private val state: PullRefreshState) {
    private var pulled = 0f

    fun onPull(dy: Float) {
        if (!state.isRefreshing()) pulled = maxOf(0f, pulled + dy / 2f)
    }

    fun onRelease() {
        if (pulled >= 80f) state.startRefresh()
        pulled = 0f
    }
}

/** rememberPullToRefreshState() and PullToRefreshContainer(state, modifier). */
object PullRefreshHelper {
    @JvmStatic
    fun rememberState(composer: Composer): PullRefreshState {
        composer.startReplaceableGroup(-1264574785)
        var state = composer.rememberedValue()
        if (state === ComposerSentinel.EMPTY) {
            state = PullRefreshState()
            composer.updateRememberedValue(state)
        }
        composer.endReplaceableGroup()
        return state as PullRefreshState
    }

    /** The indicator shows only while refreshing. */
    @JvmStatic
    fun indicator(state: PullRefreshState, modifier: Modifier, indicator: Any?, shape: Any?, containerColor: Long, contentColor: Long,
        composer: Composer, changed: Int, defaults: Int) {
        if (state.isRefreshing()) composer.emit(ProgressNode().also { it.modifier = modifier })
    }
}

/** Emission helpers for the list screen's own composables. */
object FleetParts {
    /** Composes [content] inside a new node laid out by [policy], with [modifier]. */
    fun node(composer: Composer, modifier: Modifier, policy: Any?, content: () -> Unit) = composeNode(composer, modifier, policy, content)

    /** The text a composable lambda shows: composed into a node that is then left out. */
    fun textOf(content: Any?, composer: Composer): String? {
        if (content == null) return null
        val parent = composer.applier
        composer.startReusableNode()
        composer.createNode(NodeConstructor.NODE)
        val probe = composer.applier
        this.content(content, composer)
        composer.endNode()
        parent.children.remove(probe)
        return probe.children.filterIsInstance<TextNode>().joinToString(" ") { it.text }.ifEmpty { null }
    }

    /** Runs a composable lambda (composer, changed); a ComposableLambda is run through that shape too. */
    @Suppress("UNCHECKED_CAST")
    fun content(content: Any?, composer: Composer) {
        if (content is Function2<*, *, *>) (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) else composeContent(content, composer)
    }
}

/** LaunchedEffect(keys) { block(this) }: [block] is a suspend lambda invoked as (scope, continuation). */
object FleetEffects {
    @JvmStatic
    fun launched(composer: Composer, block: Any, keys: Array<Any?>) =
        launchedEffect(composer, keys) {
            val scope = this
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
            }
        }
}

/** The list's status colors (run green, idle amber, park red, no GPS blue, offline grey). */
object FleetStatusColors {
    @JvmStatic
    fun of(status: com.ts.fleet.data.model.VehicleStatus): Long = ColorMath.fromArgb(
        when (status) {
            com.ts.fleet.data.model.VehicleStatus.RUN -> 0xFF2E7D32L
            com.ts.fleet.data.model.VehicleStatus.IDLE -> 0xFFF57F17L
            com.ts.fleet.data.model.VehicleStatus.PARK -> 0xFFC62828L
            com.ts.fleet.data.model.VehicleStatus.NO_GPS -> 0xFF0277BDL
            else -> 0xFF757575L
        }
    )
}

/** The vehicle marker bitmap: a disc in the status color with a white arrow pointing along [heading] degrees. */
object FleetMarkers {
    @JvmStatic
    fun create(context: android.content.Context, iconPath: String?, status: com.ts.fleet.data.model.VehicleStatus, heading: Int,
        size: Int): Bitmap? {
        if (size <= 0) return null
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        val half = size / 2f
        paint.color = UiRenderer.argb(FleetStatusColors.of(status))
        canvas.drawCircle(half, half, half * 0.8f, paint)
        paint.color = 0xFFFFFFFF.toInt()
        val arrow = android.graphics.Path().apply {
            moveTo(half, half * 0.35f)
            lineTo(half * 1.4f, half * 1.4f)
            lineTo(half, half * 1.15f)
            lineTo(half * 0.6f, half * 1.4f)
            close()
        }
        canvas.save()
        canvas.rotate(heading.toFloat(), half, half)
        canvas.drawPath(arrow, paint)
        canvas.restore()
        return bitmap
    }
}
