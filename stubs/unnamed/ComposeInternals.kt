// Stand-ins for Compose library internals (tokens, text input, animation, layout, runtime change list, colour spaces) under the names the minified files use.
package unnamed

object PaletteTokens {
    @JvmField val paletteColor01 = 16L
    @JvmField val paletteColor02 = 16L
    @JvmField val paletteColor03 = 16L
    @JvmField val paletteColor04 = 16L
    @JvmField val paletteColor05 = 16L
    @JvmField val paletteColor06 = 16L
    @JvmField val paletteColor07 = 16L
    @JvmField val paletteColor08 = 16L
    @JvmField val paletteColor09 = 16L
    @JvmField val paletteColor10 = 16L
    @JvmField val paletteColor11 = 16L
    @JvmField val paletteColor12 = 16L
    @JvmField val paletteColor13 = 16L
    @JvmField val paletteColor15 = 16L
    @JvmField val paletteColor16 = 16L
    @JvmField val paletteColor17 = 16L
    @JvmField val paletteColor18 = 16L
    @JvmField val paletteColor19 = 16L
    @JvmField val paletteColor20 = 16L
    @JvmField val paletteColor21 = 16L
    @JvmField val paletteColor22 = 16L
    @JvmField val paletteColor23 = 16L
    @JvmField val paletteColor24 = 16L
    @JvmField val paletteColor26 = 16L
    @JvmField val paletteColor27 = 16L
    @JvmField val paletteColor28 = 16L
    @JvmField val paletteColor29 = 16L
    @JvmField val paletteColor30 = 16L
    @JvmField val paletteColor31 = 16L
    @JvmField val paletteColor32 = 16L
    @JvmField val paletteColor33 = 16L
    @JvmField val paletteColor34 = 16L
    @JvmField val paletteColor35 = 16L
}

class ContentSpec

class ContentConfig

interface InteractionHolder

object ContentLayouts {
    @JvmStatic
    fun styledContent(content: ComposeNode, style: TextStyleHolder?, color: Long, maxValue: Long, extra: Long, shape: ContentSpec?,
        composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}

object RecomposeScopeImplKt {
    /**
     * Returns the flags unchanged, unlike Compose's updateChangedFlags, which rewrites the static
     * bits of a changed mask before a restart.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int) = flags
}

object ContentRenderer {
    @JvmStatic
    fun render(checked: Boolean, onCheckedChange: Callback?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: ContentConfig?,
        interactionSource: InteractionHolder?, composer: Composer, changed: Int, defaults: Int) {
        composer.emit(ToggleNode(checked, onCheckedChange?.let { f -> { v: Boolean -> f.invoke(v); Unit } }, enabled))
    }
}

class Theme private constructor() : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit

    companion object {
        @JvmField val CONTENT = Theme()
    }
}

class EditBuffer {
    @JvmField var compositionStart = -1
    @JvmField var compositionEnd = -1
}

interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

class VectorValue

interface Converter {
    fun delay(): Int

    fun duration(): Int

    fun valueAt(playTimeNanos: Long, start: VectorValue, end: VectorValue, velocity: VectorValue): VectorValue

    fun velocityAt(playTimeNanos: Long, start: VectorValue, end: VectorValue, velocity: VectorValue): VectorValue
}

class OffsetHolder(@JvmField val value: Long) {
    companion object {
        @JvmField val Zero = 0L

        @JvmStatic
        fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun y(packed: Long) = Float.fromBits(packed.toInt())

        @JvmStatic
        fun toText(packed: Long) = "Offset(" + x(packed) + ", " + y(packed) + ")"

        @JvmStatic
        fun equalsOffset(a: Long, b: Long) = a == b
    }
}

interface ComposeFunction4 : Function4<Any?, Any?, Any?, Any?, Any?>

class OperandReader(private val ints: IntArray) {
    fun readInt(index: Int) = ints[index]
}

class FocusState

abstract class OperationBase(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val flags: Int) {
    open fun getName(index: Int): String = "IntParameter(" + index + ")"

    abstract fun apply(reader: OperandReader, applier: androidx.compose.runtime.Applier, writer: androidx.compose.runtime.SlotWriter, state: FocusState)
}

interface SlotOwner

class SubcompositionState

class SlotCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

interface FontResolver

object SizeUtils {
    @JvmStatic
    fun packSize(width: Int, height: Int) = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

class SourceNode

class TargetNode

open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
}

class PlacementScope {
    companion object {
        @JvmStatic
        fun place(scope: PlacementScope?, placeable: Placeable, x: Int, y: Int) {
            placeable.x = x
            placeable.y = y
        }
    }
}

abstract class ColorSpace(@JvmField val name: String, @JvmField val id: Int, @JvmField val model: Long) {
    abstract fun getMaxValue(component: Int): Float

    abstract fun getMinValue(component: Int): Float

    abstract fun toXy(v0: Float, v1: Float, v2: Float): Long

    abstract fun toZ(v0: Float, v1: Float, v2: Float): Float

    abstract fun xyzaToColor(v0: Float, v1: Float, v2: Float, alpha: Float, space: ColorSpace): Long
}

class Illuminants(@JvmField val matrix: FloatArray) {
    companion object {
        /**
         * An identity matrix in this stub, unlike Compose, where Illuminant.D65 is a white point
         * given by two chromaticity coordinates.
         */
        @JvmField val D65 = Illuminants(floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
    }
}

object OklabMath {
    @JvmStatic
    fun toColor(v0: Float, v1: Float, v2: Float, alpha: Float, space: ColorSpace?): Long {
        fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        val argb = (c(alpha) shl 24) or (c(v0) shl 16) or (c(v1) shl 8) or c(v2)
        return (argb.toLong() and 0xffffffffL) shl 32
    }
}

class TextParagraph(@JvmField val content: TextParagraph.Box, private val lineHeight: Float) {
    class Box(private val w: Float) {
        fun width() = w
    }

    fun height() = lineHeight
}
