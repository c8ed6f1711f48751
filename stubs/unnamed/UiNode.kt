package unnamed

import androidx.compose.ui.Modifier

/**
 * Stand-in: Compose's layout node. A node is laid out by its [measurePolicy] (a column, a row, a
 * box, or any other policy, shown as a column) and carries its [modifier]; a leaf says what it
 * shows through [kind] and its fields.
 */
open class UiNode {
    val children = ArrayList<UiNode>()
    var measurePolicy: Any? = null
    var modifier: Modifier = Modifier
    var localMap: Any? = null
    var keyHash = 0
}

/** How a column, row or box places its children. */
class LinearPolicy(val vertical: Boolean, val arrangement: Any?, val alignment: Any?) : MeasurePolicy

class BoxPolicy(val alignment: Any?, val propagateMinConstraints: Boolean) : MeasurePolicy

/** A text leaf: [color] is a packed Compose color (0 keeps the default), [fontSize] a packed sp. */
class TextNode(
    val text: CharSequence,
    val color: Long,
    val fontSize: Long,
    val bold: Boolean,
    val maxLines: Int = Int.MAX_VALUE
) : UiNode()

/** An editable text leaf: typing calls [onValueChange] with the new text. */
class FieldNode(
    val value: String,
    val onValueChange: (String) -> Unit,
    val label: String?,
    val password: Boolean,
    val enabled: Boolean,
    val singleLine: Boolean
) : UiNode()

/** A picture leaf: a drawable resource, a bitmap or a vector; [tint] is a packed color or 0. */
class ImageNode(val picture: Any?, val contentDescription: String?, val tint: Long) : UiNode()

/** A switch or check box leaf. */
class ToggleNode(val checked: Boolean, val onCheckedChange: ((Boolean) -> Unit)?, val enabled: Boolean) : UiNode()

/** A progress indicator leaf. */
class ProgressNode : UiNode()

/** A button: shown as a Button when its content is one text, else as a clickable group. */
class ButtonNode(val onClick: () -> Unit, val enabled: Boolean) : UiNode()
