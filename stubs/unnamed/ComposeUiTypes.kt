// Stand-in: Compose's value types that the minified Compose code names (alignments, arrangements, shapes, font weights,
// text styles, visual transformation, keyboard options, vector images). Plain data; the renderer reads
// what it can show.
package unnamed

/** Alignment.Horizontal: bias -1 start, 0 center, 1 end. */
class HorizontalAlignment(val bias: Float)

/** Alignment.Vertical: bias -1 top, 0 center, 1 bottom. */
class VerticalAlignment(val bias: Float)

/** Alignment (two-dimensional), as a box aligns its children. */
class BoxAlignment(val horizontalBias: Float, val verticalBias: Float)

/** Arrangement.Vertical / Arrangement.Horizontal: packed at the start or spaced by [spacing] dp. */
open class ArrangementSpec(val name: String, val spacing: Float = 0f) : HorizontalArrangement

/** Arrangement.spacedBy(space.dp). */
class SpacedArrangement(space: Float) : ArrangementSpec("spacedBy", space)

/** RoundedCornerShape(radius.dp); radius 0 is RectangleShape. */
class RoundedShape(val radius: Float) : Shape

/** FontWeight. */
class FontWeight(val weight: Int) {
    companion object {
        @JvmField val NORMAL = FontWeight(400)
        @JvmField val MEDIUM = FontWeight(500)
        @JvmField val SEMI_BOLD = FontWeight(600)
        @JvmField val BOLD = FontWeight(700)
    }
}

/** TextAlign by its value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
class TextAlignment(val value: Int)

/** TextStyle: what a text takes when it gives no color, size or weight of its own. 0 / 16 = unspecified. */
class TextStyleSpec(val color: Long = 16L, val fontSize: Long = 0L, val fontWeight: FontWeight? = null)

/** VisualTransformation: [mask] hides each character (a password field); null shows the text. */
class TransformSpec(val mask: Char?)

/** KeyboardOptions: keyboard type (1 text, 7 password, ...) and IME action (6 next, 7 done, ...). */
class KeyboardSpec(val keyboardType: Int = 1, val imeAction: Int = 0)

/** KeyboardActions: what the IME action does. */
class KeyboardActionSpec(val onDone: (() -> Any?)? = null, val onNext: (() -> Any?)? = null)

/**
 * ImageVector: a named picture [width] x [height] dp. [picture] is what an image node shows (a
 * Drawable, a drawable resource id, a Bitmap); [pathNodes] the vector's path commands, if built from paths.
 */
open class VectorImage(
    val name: String,
    val width: Float,
    val height: Float,
    val picture: Any? = null,
    val pathNodes: List<Any?> = emptyList()
) : ImageVector
