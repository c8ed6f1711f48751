// Stand-in: the Compose pieces that the history point's details card (HistoryPointDetails) names by made-up
// names: column/row measure policies, the materializer and the outlined head of the inlined
// Layout, clip / RectangleShape, CircleShape, Box, material3 Text and
// HorizontalDivider, and the material3 color scheme entries it reads.
package unnamed

import androidx.compose.ui.Modifier

/** Compose runtime's CompositionLocalMap under the name HistoryPointDetails types it by. */
interface ModifierLocalMap

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer): MeasurePolicy = LinearPolicy(true, arrangement, alignment)
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer): MeasurePolicy = LinearPolicy(false, arrangement, alignment)
}

/** modifierMaterializerOf(modifier): sets the modifier on the node being built. */
object LayoutStatics {
    @JvmStatic
    fun materializerOf(modifier: Modifier): ComposeNode = MaterializerAndSp.materializerOf(modifier)

    @JvmStatic
    fun progressionLastElement(start: Int, end: Int, step: Int): Int =
        if (step > 0) (if (start >= end) end else end - Math.floorMod(end - start, step))
        else (if (start <= end) end else end + Math.floorMod(start - end, -step))
}

/** Modifier.clip and RectangleShape (merged into one class), and two coroutine state markers. */
object CoreStatics {
    @JvmField val RECTANGLE = UiToolkit.rectangleShape
    @JvmField val IDLE = StateMarker("NONE")
    @JvmField val PENDING = StateMarker("PENDING")

    @JvmStatic
    fun clip(modifier: Modifier, shape: Any?): Modifier = UiToolkit.clip(modifier, shape)
}

/** CircleShape: corners as round as the shape allows. */
object RoundShapes {
    @JvmField val CIRCLE = RoundedShape(Float.POSITIVE_INFINITY)
}

/** The outlined head of the inlined Layout (its tail is UiSupport.endGroups). */
object ComposeGroups {
    /** set(compositeKeyHash, SetCompositeKeyHash), remembering the hash. */
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, hash: Int, setter: ComposeSetter) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash as Any?, setter)
    }

    /** The node's modifier (the materializer run with the node's updater), then the content's group. */
    @JvmStatic
    fun startContent(composer: Composer, materializer: ComposeNode, target: Composer, changed: Int, key: Int) {
        materializer.invoke(ColumnScopeImpl.of(target), target, changed)
        composer.startReplaceableGroup(key)
    }
}

/** Box(modifier) with no content: an empty box node that takes its modifier's size and background. */
object Boxes {
    @JvmStatic
    fun measurePolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        BoxPolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.emit(UiNode().also {
        it.measurePolicy = BoxPolicy(Alignments.topStart, false)
        it.modifier = modifier
    })
}

/** material3 Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign as? TextAlignment, lineHeight, overflow,
        softWrap, maxLines, minLines, specOf(style), composer, changed, changed1, defaults)

    /** The style as the plain text stand-in takes it; null (the content's style) when it is of no known kind. */
    private fun specOf(style: Any?): TextStyleSpec? = when (style) {
        is TextStyleSpec -> style
        is ThemeStyle -> style.toSpec()
        is TextStyleHolder -> style.toSpec()
        else -> null
    }
}

/** material3 HorizontalDivider(modifier, thickness, color): 1 dp in the scheme's outline variant by default. */
object Dividers {
    @JvmStatic
    fun horizontal(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val usedThickness = if (defaults and 2 != 0) 1.0f else thickness
        val usedColor = if (defaults and 4 != 0) ThemeAndResources.colors(composer).outlineVariant else color
        ColorMath.divider(modifier, usedThickness, usedColor, composer, changed, defaults)
    }
}

/** material3 ColorScheme, the two entries the details card reads: onSurface (text) and onSurfaceVariant (hint). */
class EntityContext(@JvmField val textColor: Long, @JvmField val hintColor: Long) {
    companion object {
        /** The baseline light scheme's onSurface and onSurfaceVariant. */
        @JvmField val DEFAULT = EntityContext(ColorMath.fromArgb(0xFF1D1B20L), ColorMath.fromArgb(0xFF49454FL))
    }
}
