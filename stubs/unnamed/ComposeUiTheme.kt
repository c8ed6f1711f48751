// Stand-in: Compose's colors (Color, the material3 color scheme and its tokens), typography, text-field
// defaults and the runtime state helpers, under the made-up names the minified code uses. Colors are
// packed Compose color longs: (argb shl 32); 16 is Color.Unspecified.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/** Color: boxes a packed color; its companion has the constants and copy(alpha). */
class ColorPalette(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ColorPalette && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "Color(0x" + java.lang.Long.toHexString(value ushr 32) + ")"

    companion object {
        @JvmField val stability = 0
        @JvmField val baseColor = ColorMath.fromArgb(0xFF000000L)

        /** Color.Black, the default icon fill (MapTypeContent), and Color.White, the offline banner's content (VehicleScreenLambda). */
        @JvmField val iconFill = ColorMath.fromArgb(0xFF000000L)
        @JvmField val contentColor = ColorMath.fromArgb(0xFFFFFFFFL)

        @JvmField val BLACK = ColorMath.fromArgb(0xFF000000L)
        @JvmField val WHITE = ColorMath.fromArgb(0xFFFFFFFFL)
        @JvmField val TRANSPARENT = 0L
        @JvmField val UNSPECIFIED = 16L

        /** color.copy(alpha = alpha). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long {
            if (color == UNSPECIFIED) return color
            val rgb = (color ushr 32) and 0xffffffL
            val a = Math.round(alpha.coerceIn(0f, 1f) * 255f).toLong()
            return ColorMath.fromArgb((a shl 24) or rgb)
        }
    }
}

/** Color(argb) from a long or an int, and HorizontalDivider (merged into the same class). */
object ColorMath {
    @JvmStatic
    fun fromArgb(argb: Long): Long = (argb and 0xffffffffL) shl 32

    @JvmStatic
    fun fromInt(argb: Int): Long = fromArgb(argb.toLong())

    /** HorizontalDivider(modifier, thickness, color): a full-width line [thickness] dp high. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val line = (modifier ?: Modifier).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth)
            .then(SizeElement(Float.NaN, thickness)).then(BackgroundElement(color))
        composer.emit(UiNode().also { it.modifier = line })
    }
}

/**
 * ColorScheme (material3's baseline light scheme). [cachedNavColors] is where the navigation bar keeps
 * its default item colors.
 */
class SchemeColors(
    val primary: Long = ColorMath.fromArgb(0xFF6750A4L),
    val onPrimary: Long = ColorMath.fromArgb(0xFFFFFFFFL),
    val secondaryContainer: Long = ColorMath.fromArgb(0xFFE8DEF8L),
    val onSecondaryContainer: Long = ColorMath.fromArgb(0xFF1D192BL),
    val surface: Long = ColorMath.fromArgb(0xFFFEF7FFL),
    val onSurface: Long = ColorMath.fromArgb(0xFF1D1B20L),
    val onSurfaceVariant: Long = ColorMath.fromArgb(0xFF49454FL),
    val surfaceContainer: Long = ColorMath.fromArgb(0xFFF3EDF7L),
    val surfaceContainerHighest: Long = ColorMath.fromArgb(0xFFE6E0E9L),
    val outlineVariant: Long = ColorMath.fromArgb(0xFFCAC4D0L),
    val error: Long = ColorMath.fromArgb(0xFFB3261EL)
) {
    /** Secondary text (onSurfaceVariant). */
    val secondaryText: Long get() = onSurfaceVariant

    /** Dividers (outlineVariant). */
    val divider: Long get() = outlineVariant
}

/** The color scheme's composition local and its tokens (ColorSchemeKeyTokens, by the numbers the code uses). */
object ColorSchemeTokens {
    @JvmField val LOCAL_SCHEME = CompositionLocal { SchemeColors() }

    /** ColorScheme.fromToken: 15 onSecondaryContainer, 18 onSurface, 19 onSurfaceVariant, 32 secondaryContainer, 35 surfaceContainer. */
    @JvmStatic
    fun fromScheme(scheme: SchemeColors, token: Int): Long = when (token) {
        15 -> scheme.onSecondaryContainer
        18 -> scheme.onSurface
        19 -> scheme.onSurfaceVariant
        32 -> scheme.secondaryContainer
        35 -> scheme.surfaceContainer
        else -> ColorPalette.UNSPECIFIED
    }

    /** The token's color in the current scheme. */
    @JvmStatic
    fun colorFor(token: Int, composer: Composer): Long = fromScheme(composer.consume(LOCAL_SCHEME), token)

    /** contentColorFor(background): the scheme's "on" color for a background of the scheme. */
    @JvmStatic
    fun contentColorFor(scheme: SchemeColors, background: Long): Long = when (background) {
        scheme.primary -> scheme.onPrimary
        scheme.secondaryContainer -> scheme.onSecondaryContainer
        scheme.surface, scheme.surfaceContainer, scheme.surfaceContainerHighest -> scheme.onSurface
        else -> ColorPalette.UNSPECIFIED
    }
}

/** Typography: the styles the code reads (label small, title small, body small, label large). */
class TypeScale(
    val labelStyle: TextStyleSpec = TextStyleSpec(fontSize = UiUnits.sp(11), fontWeight = FontWeights.medium),
    val titleStyle: TextStyleSpec = TextStyleSpec(fontSize = UiUnits.sp(14), fontWeight = FontWeights.medium),
    val captionStyle: TextStyleSpec = TextStyleSpec(fontSize = UiUnits.sp(12)),
    val labelLarge: TextStyleSpec = TextStyleSpec(fontSize = UiUnits.sp(14), fontWeight = FontWeights.medium)
)

/** LocalTypography and TypographyKeyTokens' styles (10 = label large). */
object TypeStyles {
    @JvmField val LOCAL = CompositionLocal { TypeScale() }

    @JvmStatic
    fun styleFor(typography: TypeScale, token: Int): TextStyleSpec = when (token) {
        10 -> typography.labelLarge
        else -> typography.captionStyle
    }
}

/** FontWeight's constants. */
object FontWeights {
    @JvmField val medium = FontWeight.MEDIUM
    @JvmField val semiBold = FontWeight.SEMI_BOLD
    @JvmField val bold = FontWeight.BOLD
    /** FontWeight.Bold (HistoryPointDetails). */
    @JvmField val BOLD = FontWeight.BOLD
}

/** SnapshotMutationPolicy. */
class StatePolicy(val name: String)

/**
 * TextFieldColors: the 43 colors of a text field in TextFieldDefaults.colors' order (text x4,
 * container x4, cursor, error cursor, selection colors, indicator x4, leading icon x4, trailing icon
 * x4, label x4, placeholder x4, supporting text x4, prefix x4, suffix x4).
 */
class FieldColors(private val values: List<Any?>) {
    /** copy(...): Color.Unspecified (or null) keeps the color it replaces. */
    fun copy(vararg replacements: Any?): FieldColors = FieldColors(values.indices.map { i ->
        val replacement = replacements.getOrNull(i)
        if (replacement == null || replacement == ColorPalette.UNSPECIFIED) values[i] else replacement
    })

    private fun color(index: Int) = values[index] as? Long ?: ColorPalette.UNSPECIFIED

    val text get() = color(0)
    val container get() = color(4)
    val cursor get() = color(8)
    val leadingIcon get() = color(15)
    val trailingIcon get() = color(19)
    val placeholder get() = color(27)
}

/** TextFieldDefaults and the runtime's defaults (merged into one class). */
object FieldDefaults {
    /** VisualTransformation.None. */
    @JvmField val NO_TRANSFORMATION = TransformSpec(null)

    /** structuralEqualityPolicy(). */
    @JvmField val STRUCTURAL_POLICY = StatePolicy("structural")

    /** TextFieldDefaults.colors() for [scheme]. */
    @JvmStatic
    fun colorsBuilder(scheme: SchemeColors, composer: Composer): FieldColors {
        val values = ArrayList<Any?>(List(43) { ColorPalette.UNSPECIFIED })
        for (i in 0..3) values[i] = scheme.onSurface
        for (i in 4..7) values[i] = scheme.surfaceContainerHighest
        values[8] = scheme.primary
        values[10] = null
        for (i in 15..22) values[i] = scheme.onSurfaceVariant
        for (i in 27..30) values[i] = scheme.onSurfaceVariant
        return FieldColors(values)
    }
}

/** collectAsState, mutableStateOf(value, policy), and IntSize(width, height) packed (merged into one class). */
object StateUtils {
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> = collectAsState(flow, composer)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: StatePolicy): MutableState<T> = unnamed.mutableStateOf(value)

    @JvmStatic
    fun sizeOf(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
