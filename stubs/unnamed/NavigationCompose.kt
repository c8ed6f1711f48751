package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng

/*
 * Stand-ins for Compose runtime / ui / foundation / material3 (and a few vector icons) under the
 * names that the navigation's files (VehicleScreenLambda, MapTypeContent, NavigationLambda, DispatchTask) use.
 */

// Layout: column and row policies, their defaults, the node-constructor scope.

/** columnMeasurePolicy(arrangement, alignment). */
object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer): MeasurePolicy = LinearPolicy(true, arrangement, alignment)
}

/** ScrollState. */
class ScrollStateHolder {
    @JvmField
    var value = 0
}

/** Column / Row defaults (Alignment.Start, Alignment.Top) and rememberScrollState(). */
object LayoutDefaults {
    @JvmField val outerSpacing = 8f
    @JvmField val innerSpacing = 12f

    @JvmField
    val columnAlignment = HorizontalAlignment(-1f)

    @JvmField
    val rowAlignment = VerticalAlignment(0f)

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollStateHolder {
        composer.startGroup(-1464256199)
        var held = composer.rememberedValue()
        if (held === ComposerSentinel.EMPTY) {
            held = ScrollStateHolder()
            composer.updateRememberedValue(held)
        }
        composer.endGroup(false)
        return held as ScrollStateHolder
    }
}

/** ComposeUiNode.Companion. */
object ComposeNodeScope {
    @JvmField val Constructor: Any = ComposeApplier.DEFAULT

    /** The companion itself, under FleetScreenKt's name. */
    @JvmField val companion: Any = this
}

/** RowScope (the bottom bar's items are laid out in it); [enabled] is read where R8 merged a UI state here. */
class ToggleState : RowItemScope {
    @JvmField
    var enabled = false
}

/** ColumnScope of a dropdown menu's items. */
object ComposeAnchor

// Dropdowns: ExposedDropdownMenuBox and its scope, DropdownMenuItem.

/** MenuDefaults.DropdownMenuItemContentPadding. */
object MenuItemDefaults {
    @JvmField
    val STYLE = PaddingSpec(12f, 0f, 12f, 0f)
}

/**
 * ExposedDropdownMenuBoxScope: the anchor (the field, whose tap toggles the menu) and the menu,
 * shown under the anchor as a column of items while expanded.
 */
class BoxScope(private val expanded: MutableStateHolder) {
    fun anchor(modifier: Modifier): Modifier = modifier.then(ClickableElement(true) { expanded.value = expanded.value != true })

    fun menu(expanded: Boolean, onDismiss: Function0<*>?, modifier: Modifier?, scrollState: Any?, content: Any?, composer: Composer, changed: Int) {
        composer.startGroup(-1196467880)
        if (expanded) {
            composeLibNode(composer, LinearPolicy(true, null, null), (modifier ?: Modifier).then(BackgroundElement(ColorPalette.WHITE))) {
                // The items' content takes the menu's column scope (a composable lambda is called by its type).
                if (content is ComposeNode) content.invoke(ComposeAnchor, composer, 0)
                else if (content != null) (content as Function3<Any?, Any?, Any?, Any?>).invoke(ComposeAnchor, composer, 0)
            }
        }
        composer.endGroup(false)
    }
}

/** ExposedDropdownMenuBox(expanded, onExpandedChange = { expanded = it }) { content(scope) }. */
object DropdownBoxes {
    @JvmStatic
    fun box(expanded: MutableStateHolder, modifier: Modifier, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer) {
        composer.startGroup(2067579792)
        composeLibNode(composer, LinearPolicy(true, null, null), modifier) {
            content.invoke(BoxScope(expanded), composer, 0)
        }
        composer.endGroup(false)
    }
}

/** Text fields and place icons (merged by R8). */
object FlowUtils {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, ...): the field, then its trailing icon. A read-only field is shown as
     * a text (its modifier's click still works).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, keyboardType: Int, imeAction: Int, visualTransformation: Any?, keyboardActions: Any?, state: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        composer.startGroup(1961334599)
        composeLibNode(composer, LinearPolicy(false, null, VerticalAlignment(0f)), modifier ?: Modifier) {
            if (readOnly) {
                composeLibNode(composer, LinearPolicy(true, null, null), Modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(1f, true))) {
                    if (label != null) composeLibContent(label, composer, 0)
                    composer.emit(TextNode(value, 0L, 0L, true))
                }
            } else {
                composer.emit(FieldNode(value, { onValueChange.invoke(it) }, null, false, enabled, true))
            }
            if (trailingIcon != null) composeLibContent(trailingIcon, composer, 0)
        }
        composer.endGroup(false)
    }

    @JvmStatic
    fun getStationIcon(): VectorImage = NavIcons.station

    @JvmStatic
    fun getInputIcon(): VectorImage = NavIcons.input
}

// Icons: ImageVector.Builder, and the icons these files read.

/** The vector icons the navigation's files show, as platform drawables. */
object NavIcons {
    @JvmField val list = VectorImage("List", 24f, 24f, android.R.drawable.ic_menu_sort_by_size)
    @JvmField val history = VectorImage("History", 24f, 24f, android.R.drawable.ic_menu_recent_history)
    @JvmField val notifications = VectorImage("Notifications", 24f, 24f, android.R.drawable.ic_popup_reminder)
    @JvmField val settings = VectorImage("Settings", 24f, 24f, android.R.drawable.ic_menu_preferences)
    @JvmField val station = VectorImage("LocalGasStation", 24f, 24f, android.R.drawable.ic_menu_mylocation)
    @JvmField val input = VectorImage("Input", 24f, 24f, android.R.drawable.ic_menu_edit)
    @JvmField val engine = VectorImage("Key", 24f, 24f, android.R.drawable.ic_lock_power_off)
    @JvmField val restrictZone = VectorImage("Block", 24f, 24f, android.R.drawable.ic_delete)
    @JvmField val gps = VectorImage("GpsFixed", 24f, 24f, android.R.drawable.ic_menu_mylocation)
    @JvmField val info = VectorImage("Info", 24f, 24f, android.R.drawable.ic_dialog_info)
    @JvmField val arrowDown = VectorImage("ArrowDropDown", 24f, 24f, android.R.drawable.arrow_down_float)
    @JvmField val speed = VectorImage("Speed", 24f, 24f, android.R.drawable.ic_media_ff)
    @JvmField val power = VectorImage("Power", 24f, 24f, android.R.drawable.ic_lock_power_off)
    @JvmField val drive = VectorImage("Timer", 24f, 24f, android.R.drawable.ic_menu_recent_history)
    @JvmField val antenna = VectorImage("SettingsInputAntenna", 24f, 24f, android.R.drawable.stat_sys_data_bluetooth)
}

/** Icons.Filled.TrendingUp / TrendingDown, built on first use. */
object TrendIcons {
    @JvmField
    var cachedUp: VectorImage? = null

    @JvmField
    var cachedDown: VectorImage? = null
}

/** Icons.Filled.Info (the default alarm icon). */
object MathUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(min, max)

    @JvmStatic
    fun getDefaultIcon(): VectorImage = NavIcons.info
}

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror). */
class IconBuilder(
    val name: String, val width: Float, val height: Float, val viewportWidth: Float, val viewportHeight: Float,
    val tint: Long, val blendMode: Int, val autoMirror: Boolean, val mask: Int
) {
    private val paths = ArrayList<Any?>()

    fun build(): VectorImage = VectorImage(name, width, height, null, ArrayList(paths))

    companion object {
        /** addPath$default(builder, pathData, fill): one filled path. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<*>, fill: Any?) {
            builder.paths.addAll(nodes)
        }
    }
}

// Lazy lists: LazyListScope.items(list, key) as R8 left it inlined.

/** LazyListInterval: an items call's key, content type and item content. */
class LazyInterval(@JvmField val key: Function1<Any?, Any?>?, @JvmField val type: Function1<Any?, Any?>?, @JvmField val item: Any?)

/** LazyListIntervalContent.intervals of the scope: addItems(count, interval) adds count items of the interval. */
class LazyIntervals(private val scope: LazyItemsScope) {
    @Suppress("UNCHECKED_CAST")
    fun addItems(count: Int, interval: LazyInterval) {
        val item = interval.item
        // A composable lambda also has the 2- and 3-argument shapes, so its 4-argument call is made by its type.
        val content: (Any?, Any?, Any?, Any?) -> Any? = if (item is ComposeNode) {
            { itemScope, index, composer, changed -> item.invoke(itemScope, index, composer, changed) }
        } else {
            { itemScope, index, composer, changed -> (item as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(itemScope, index, composer, changed) }
        }
        scope.items(count, interval.key, interval.type, content)
    }
}

/** An item's key lambda (kind 0: a history point's id; 4: a vehicle's IMEI; else the element itself). */
class ItemKeyFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (p1) {
        is com.ts.fleet.data.model.HistoryPoint -> p1.id
        is com.ts.fleet.data.model.VehicleTracking -> p1.imei
        else -> p1
    }
}

/** items(list, key): the key of the item at an index. */
class KeyedListAdapter(private val key: Function1<Any?, Any?>, val kind: Int, private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = key.invoke(items[p1 as Int])
}

/** itemsIndexed(list, key): the key of the item at an index. */
class IndexedListAdapter(private val key: Function1<Any?, Any?>, val kind: Int, private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = key.invoke(items[p1 as Int])
}

/** items(list): the content type of the item at an index (none). */
class ItemTypeFunction(private val items: List<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}

// Maps and geometry.

/** The centre of a polygon's vertices (their mean). */
object GeoHelper {
    @JvmStatic
    fun centroid(points: List<*>): LatLng {
        if (points.isEmpty()) return LatLng(0.0, 0.0)
        var lat = 0.0
        var lng = 0.0
        for (point in points) {
            point as LatLng
            lat += point.latitude
            lng += point.longitude
        }
        return LatLng(lat / points.size, lng / points.size)
    }
}

// Platform: AndroidUriHandler; small state holders the lambdas of DispatchTask close over.

/** AndroidUriHandler. */
class ContextHolder(@JvmField val context: Context)

/** A state that is closed before its follow-up runs. */
class ClosableState {
    @JvmField
    var closed = false

    companion object {
        @JvmStatic
        fun close(state: ClosableState) {
            state.closed = true
        }
    }
}

/** The follow-up action run after a state closes. */
fun interface FollowUpAction {
    fun perform()
}

/** Compose helpers the navigation's stand-ins share: viewModelScope, the option dropdown's label, a menu item. */
object NavCompat {
    @JvmStatic
    fun scope(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** The option dropdown's label (a small text). */
    @JvmField
    val optionsLabel: Function2<Composer, Int, Unit> = { composer, _ ->
        composer.emit(TextNode(stringResource(com.ts.fleet.R.string.nav_option_label, composer), 0L, 0L, false))
    }
}

/** DropdownMenuItem: a clickable row holding the item's text. */
object NavMenus {
    @JvmStatic
    fun item(text: Any?, onClick: Function0<*>, composer: Composer) {
        composer.startGroup(-1564254573)
        composeLibNode(composer, LinearPolicy(false, null, null), Modifier.then(ClickableElement(true, onClick)).then(PaddingElement(12f, 12f, 12f, 12f))) {
            composeLibContent(text, composer, 0)
        }
        composer.endGroup(false)
    }
}

/** PaddingValues, as Scaffold gives them to its content. */
class ContentScope(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Function3 (name, isStation, position) under the name the map overlays' clicks call it by. */
interface Dispatch : Function3<Any?, Any?, Any?, Any?> {
    fun selectArea(name: Any?, isStation: Any?, position: Any?): Any? = invoke(name, isStation, position)
}

/** Animatable's snapTo (the pull-to-refresh offset): set at once. */
class PanelOffset {
    @JvmField
    var value = 0f

    fun snapTo(target: Float) {
        value = target
    }
}

/**
 * A panel's state: the pull-to-refresh offset and refreshing flag (FocusVehicleSuspendLambda), and the
 * bottom bar's badge count (the unread notifications) that the tab icons show.
 */
class PanelState {
    @JvmField val offset = PanelOffset()
    @JvmField val expanded: androidx.compose.runtime.MutableState<Any?> = SnapshotState(false)
    @JvmField var badge = 0
}
