// Stand-in: the Compose pieces that SettingsScreen.java and SettingsScreenLambda.java call under their own
// made-up names: the layout plumbing of the inlined Column / Row / Box (measure policies, node setters,
// materializers, the outlined group helpers), the theme locals, colors, font weights, ImageVector and its
// path builder, the modal bottom sheet, the restart scope, and the throw helpers.
package unnamed

import android.content.res.Resources
import androidx.compose.ui.Modifier

/** Modifier.Companion under SettingsScreen's name. */
object ModifierCompanion : Modifier by Modifier

/** Modifier.Companion under SettingsScreenLambda's name. */
object EmptyModifier : Modifier by Modifier

// Measure policies and node setters.

/** A column, row or box measure policy; the node setters below hand the plain policy to the node. */
class LayoutPolicy(@JvmField val policy: Any?) : MeasurePolicy

object ColumnHelper {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer) = LayoutPolicy(LinearPolicy(true, arrangement, alignment))
}

object RowHelper {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer) = LayoutPolicy(LinearPolicy(false, arrangement, alignment))
}

object BoxHelper {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer) =
        LayoutPolicy(BoxPolicy(alignment, propagateMinConstraints))
}

/** One of ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash). */
class NodeSetter(private val set: (UiNode, Any?) -> Unit) : Function2<UiNode, Any?, Unit> {
    override fun invoke(node: UiNode, value: Any?) = set(node, value)
}

object NodeSetters {
    @JvmField val setMeasurePolicy = NodeSetter { node, policy -> node.measurePolicy = if (policy is LayoutPolicy) policy.policy else policy }
    @JvmField val setLocalMap = NodeSetter { node, map -> node.localMap = map }
    @JvmField val setKeyHash = NodeSetter { node, hash -> node.keyHash = hash as Int }
    @JvmField val setModifier = NodeSetter { node, modifier -> node.modifier = modifier as Modifier }

    /** The materializer: sets [modifier] on the node being built, whatever scope it is called with. */
    fun materializer(modifier: Modifier) = ComposeNode(
        { _: Any?, composer: Any?, _: Any? -> (composer as Composer).apply(modifier as Any?, setModifier); Unit },
        true, 0
    )
}

/** Updater.set under SettingsScreenLambda's name. */
object Updaters {
    @JvmStatic
    fun set(composer: Composer, setter: NodeSetter, value: Any?) = composer.apply(value, setter)
}

/** The materializer (modifierMaterializerOf) under SettingsScreenLambda's name. */
class ModifierContent(@JvmField val modifier: Modifier) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).apply(modifier as Any?, NodeSetters.setModifier)
        return Unit
    }
}

object LayoutUtils {
    @JvmStatic
    fun materializerOf(modifier: Modifier) = ModifierContent(modifier)
}

/** The outlined head of the inlined Layout, under SettingsScreen's names (its tail is UiSupport.endGroups). */
object LayoutHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: NodeSetter) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash as Any?, setter)
    }

    @JvmStatic
    fun applySkippableUpdater(changed: Int, materializer: Function3<Any?, Any?, Any?, Any?>, scope: UpdaterScope, composer: Composer, key: Int) {
        materializer.invoke(scope, composer, changed)
        composer.startReplaceGroup(key)
    }

    @JvmStatic
    fun applyMaterializer(composer: Composer, materializer: Function3<Any?, Any?, Any?, Any?>, target: Composer, changed: Int, key: Int) {
        materializer.invoke(UpdaterScope(target), target, changed)
        composer.startReplaceGroup(key)
    }
}

/** PathBuilder().moveTo, under SettingsScreenLambda's name. */
object ComposeSupport {
    @JvmStatic
    fun startPath(x: Float, y: Float) = PathCommands(1).also { it.moveTo(x, y) }
}

/** Modifier.clip and RectangleShape (merged into one class). */
object ThemeAwareConstants {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Any?): Modifier = modifier.then(ClipElement(shape))

    @JvmField val rectangleShape = RoundedShape(0f)
}

// Colors, font weights, the theme.

object ColorValues {
    @JvmField val white: Long = ColorMath.fromArgb(0xFFFFFFFFL)
    @JvmField val black: Long = ColorMath.fromArgb(0xFF000000L)

    /** Color.copy(alpha = [alpha]). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorPalette.withAlpha(alpha, color)
}

/** Color constants under SettingsScreenLambda's name; messageColor is the white of the command-result card's text. */
object Palette {
    @JvmField val black: Long = ColorValues.black
    @JvmField val messageColor: Long = ColorValues.white
}

/** FontWeight under SettingsScreen's name. */
class FontWeightValue(@JvmField val weight: Int) {
    companion object {
        @JvmField val medium = FontWeightValue(500)
        @JvmField val semiBold = FontWeightValue(600)
        @JvmField val bold = FontWeightValue(700)
    }
}

/** The settings screen's theme colors (the app theme's local): texts, cards, background, dividers, errors. */
class ScreenBackgroundProvider(
    @JvmField val textPrimary: Long,
    @JvmField val cardColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val dividerColor: Long,
    @JvmField val errorColor: Long
)

/** The settings screens' text color under SettingsScreenLambda's name. */
class ThemeColors(@JvmField val textColor: Long)

/** The typography under SettingsScreenLambda's name: one body style. */
class TypographySet(@JvmField val textStyle: TextStyleSpec)

/** LocalThemeColors under SettingsScreenLambda's name. */
object ThemeLocals {
    @JvmField val colors = CompositionLocal { ThemeColors(SettingsTheme.colors.textPrimary) }
}

/** Density.roundToPx under SettingsScreenLambda's name. */
class ScreenDensity(@JvmField val density: Float) {
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
}

object SettingsTheme {
    val colors = ScreenBackgroundProvider(
        ColorMath.fromArgb(0xFF4B5563L), ColorMath.fromArgb(0xFFFFFFFFL), ColorMath.fromArgb(0xFFF3F4F6L),
        ColorMath.fromArgb(0xFFE5E7EBL), ColorMath.fromArgb(0xFFC62828L)
    )

    fun sp(n: Int): Long = UiUnits.sp(n)

    val body = TextStyleSpec(ColorMath.fromArgb(0xFF111827L), sp(15))

    val density = CompositionLocal { ScreenDensity(Resources.getSystem().displayMetrics.density) }
}

// Icons and paths.

/** ImageVector as SettingsScreen types its icons. */
interface ImageVector

/** ImageVector under SettingsScreenLambda's name: a built vector, shown through a platform drawable of the same meaning. */
class VectorIcon(name: String, width: Float, height: Float, picture: Any?, nodes: List<Any?>) :
    VectorImage(name, width, height, picture, nodes)

/** SolidColor under SettingsScreen's name. */
class SolidColorBrush(@JvmField val color: Long) : BrushBase()

/** SolidColor under SettingsScreenLambda's name. */
class SolidFill(@JvmField val color: Long) : BrushBase()

/** ImageVector.Builder under SettingsScreenLambda's name. */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
) {
    private val builder = ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

    fun build(): VectorIcon {
        val built = builder.build()
        return VectorIcon(built.name, built.width, built.height, SettingsIcons.pictureFor(built.name), built.pathNodes)
    }

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fill: BrushBase?): VectorIconBuilder {
            ImageVectorBuilder.addPath(builder.builder, nodes, fill)
            return builder
        }
    }
}

/** PathBuilder under SettingsScreenLambda's name: collects the commands of one path. */
class PathCommands(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val nodes = ArrayList<PathCommand>()

    private fun add(command: Char, vararg values: Float) = apply { nodes.add(PathCommand(command, values.toList())) }

    fun moveTo(x: Float, y: Float) = add('M', x, y)
    fun lineTo(x: Float, y: Float) = add('L', x, y)
    fun lineToRelative(dx: Float, dy: Float) = add('l', dx, dy)
    fun horizontalLineToRelative(dx: Float) = add('h', dx)
    fun verticalLineTo(y: Float) = add('V', y)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add('S', x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)
    fun close() = add('Z')
}

/** The default stroke cap of a vector path (StrokeCap.Butt). */
object PathDefaults {
    @JvmField val strokeCap = 0
}

object SettingsIcons {
    /** A platform drawable for a material icon, since the path commands are not drawn here. */
    fun pictureFor(name: String): Any? = when (name) {
        "Filled.Cloud" -> android.R.drawable.ic_menu_upload
        "Filled.Map" -> android.R.drawable.ic_menu_mapmode
        "Filled.Autorenew" -> android.R.drawable.ic_popup_sync
        "Filled.Info" -> android.R.drawable.ic_dialog_info
        "Filled.Logout" -> android.R.drawable.ic_lock_power_off
        else -> null
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    fun icon(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer) {
        val picture = when (image) {
            is VectorImage -> image.picture ?: pictureFor(image.name)
            else -> painterPicture(image)
        }
        val node = ImageNode(pictureOf(picture), contentDescription, tint)
        node.modifier = modifier ?: Modifier
        composer.emit(node)
    }
}

// Text.

object MaterialText {
    /** Material3 Text with the arguments R8 kept; [fontWeight] and [style] may be any of the made-up types. */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val weight = when (fontWeight) {
            is FontWeight -> fontWeight
            is FontWeightValue -> FontWeight(fontWeight.weight)
            else -> null
        }
        val spec = when (style) {
            is TextStyleSpec -> style
            is TextStyleHolder -> style.toSpec()
            else -> SettingsTheme.body
        }
        TextViews.text(text, modifier, color, fontSize, weight, letterSpacing, textAlign as? TextAlignment, lineHeight, overflow, softWrap, maxLines, minLines, spec, composer, changed, changed1, defaults)
    }
}

// The modal bottom sheet.

object BottomSheets {
    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content) (SettingsScreen). */
    @JvmStatic
    fun modalBottomSheet(onDismissRequest: Any?, modifier: Any?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?, containerColor: Long,
            contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?, properties: Any?, content: Any?,
            composer: Composer, changed: Int) {
        modalBottomSheet(onDismissRequest, content, composer)
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true) (SettingsScreen, FleetScreenKt). */
    @JvmStatic
    fun rememberSheetState(skipPartiallyExpanded: Int, defaults: Int, composer: Composer): SheetState = SheetState(true)

    /** ModalBottomSheet: shown in place, as a card at the end of the screen, with a close row that dismisses it. */
    fun modalBottomSheet(onDismissRequest: Any?, content: Any?, composer: Composer) {
        composer.startReplaceGroup(-1731958854)
        val sheet = Modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth).then(BackgroundElement(ColorValues.white)).then(PaddingElement(16f, 12f, 16f, 24f))
        composeNode(composer, sheet, LinearPolicy(true, Arrangements.top, Alignments.start)) {
            // The sheet's content is a ColumnScope lambda. A ComposeNode is also a Function2, and Kotlin's
            // function-type checks go by the lowest arity, so it is called directly.
            invokeScoped(content, composer)
            @Suppress("UNCHECKED_CAST")
            val dismiss = onDismissRequest as? Function0<Any?>
            if (dismiss != null) {
                val close = ButtonNode({ dismiss.invoke() }, true)
                close.children.add(TextNode(Resources.getSystem().getString(android.R.string.cancel), 0L, 0L, false))
                composer.emit(close)
            }
        }
        composer.end(false)
    }
}

// The restart scope, and the throw helpers.

/** A restart scope as SettingsScreen holds it; [of] gives null when the composer gave none (it never gives one here). */
class ScopeUpdate private constructor(private val scope: RestartScope) {
    @JvmField var block: Any? = null

    companion object {
        @JvmStatic
        fun of(scope: RestartScope?): ScopeUpdate? = scope?.let { ScopeUpdate(it) }
    }
}

/** Composer.Companion.Empty under SettingsScreen's name. */
object ComposerCompanion {
    @JvmField val Empty: Any = ComposerSentinel.EMPTY
}

object LayoutErrors {
    @JvmStatic
    fun invalidWeight(weight: Float): Nothing = throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
}

object Preconditions {
    @JvmStatic
    fun invalidWeight(weight: Float): Nothing = LayoutErrors.invalidWeight(weight)
}

/** CharSequence.isBlank under SettingsScreenLambda's name. */
object Strings {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}

/** The window-insets spacer's insets under SettingsScreen's name (WindowInsetsSides). */
class OffsetValue(@JvmField val type: Int, @JvmField val sides: Int)

// Buttons.

object SettingsButtons {
    /** The retry button's label. */
    @JvmField val retryLabel: Function3<Any?, Any?, Any?, Any?> = { _: Any?, composer: Any?, _: Any? ->
        TextViews.text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer as Composer, 0, 0, 0)
        Unit
    }

    /** Button(onClick, enabled) { content }: a button node around its content. */
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Any?, composer: Composer) {
        composer.startReusableNode()
        composer.createNode { ButtonNode({ onClick.invoke() }, enabled).also { it.modifier = modifier ?: Modifier } }
        invokeScoped(content, composer)
        composer.endNode()
    }
}

/** Arrangement.Horizontal, as SettingsScreenLambda types Arrangement.Start. */
interface HorizontalArrangement

/** Icon(painter, contentDescription, modifier, tint) under SettingsScreenLambda's name. */
object IconComposable {
    @JvmStatic
    fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        SettingsIcons.icon(painter, contentDescription, modifier, tint, composer)
}

/** Filled.Autorenew's cache, and the navigation-bar insets spacer (merged into one class). */
object RefreshIconCache {
    @JvmField var autorenewIcon: VectorIcon? = null

    /** windowInsetsBottomHeight(insets): the host's window keeps no insets clear, so no height is added. */
    @JvmStatic
    fun insetsHeight(modifier: Modifier, insets: OffsetValue): Modifier = modifier
}

// Text field decoration (ScreenContentLambda): the types of TextFieldDefaults.DecorationBox's parameters.

/** VisualTransformation. */
class ShapeSpec

/** Shape. */
class ColorsSpec

/** TextFieldColors. */
class TypographySpec

// The theme locals and the node setters under the files' names.

/** ComposeUiNode's constructor and setters under SettingsScreen's names. */
object ComposeNodeSetters {
    @JvmField val constructor = ComposeApplier.DEFAULT
    @JvmField val setMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val setLocalMap = NodeSetters.setLocalMap
    @JvmField val setCompositeKeyHash = NodeSetters.setKeyHash
}

/** ComposeUiNode's constructor and setters under SettingsScreenLambda's names. */
object NodeUpdaters {
    @JvmField val factory = ComposeApplier.DEFAULT
    @JvmField val setMeasurePolicy = NodeSetters.setMeasurePolicy
    @JvmField val setLocals = NodeSetters.setLocalMap
    @JvmField val setCompositeKeyHash = NodeSetters.setKeyHash
}

/** The settings screen's text styles: the section header, the captions (section titles, subtitles), the body and the row titles. */
class ResourceStorage(
    @JvmField val headerStyle: TextStyleHolder,
    @JvmField val captionStyle: TextStyleHolder,
    @JvmField val bodyStyle: TextStyleHolder,
    @JvmField val titleStyle: TextStyleHolder
)

/** The typography locals: SettingsScreen's styles, SettingsScreenLambda's one body style. */
object TypographyLocals {
    @JvmField val localTypography = CompositionLocalKey {
        ResourceStorage(
            TextStyleHolder(SettingsTheme.sp(20), FontWeight.BOLD, ColorMath.fromArgb(0xFF111827L)),
            TextStyleHolder(SettingsTheme.sp(12), null),
            TextStyleHolder(SettingsTheme.sp(14), null, ColorMath.fromArgb(0xFF111827L)),
            TextStyleHolder(SettingsTheme.sp(15), null, ColorMath.fromArgb(0xFF111827L))
        )
    }

    @JvmField val typography = CompositionLocal { TypographySet(SettingsTheme.body) }
}

/** The theme's colors local (SettingsScreen). */
object ColorLocals {
    @JvmField val localColors = CompositionLocalKey { SettingsTheme.colors }
}

/** Calls a scoped composable lambda (scope, composer, changed); a ComposeNode directly, as Kotlin reads its arity as 2. */
fun invokeScoped(content: Any?, composer: Composer) {
    when (content) {
        null -> {}
        is ComposeNode -> content.invoke(ColumnScopeImpl.INSTANCE, composer, 6)
        is kotlin.jvm.internal.FunctionBase<*> -> @Suppress("UNCHECKED_CAST") (content as Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScopeImpl.INSTANCE, composer, 6)
        else -> FunctionCalls.invoke3(content, ColumnScopeImpl.INSTANCE, composer, 6)
    }
}
