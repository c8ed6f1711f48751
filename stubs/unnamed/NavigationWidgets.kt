package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/*
 * Stand-ins for the plain Compose widgets the navigation's screens use (Column, Row, Box, Text, Button,
 * TextField, Icon, HorizontalDivider, CircularProgressIndicator, Scaffold's frame), each emitting
 * the matching node of the stand-in tree.
 */
object NavWidgets {
    /** Column(modifier) { content }. */
    @JvmStatic
    fun column(composer: Composer, modifier: Modifier = Modifier, content: () -> Unit) =
        composeLibNode(composer, LinearPolicy(true, null, null), modifier, content)

    /** Row(modifier, verticalAlignment = CenterVertically) { content }. */
    @JvmStatic
    fun row(composer: Composer, modifier: Modifier = Modifier, content: () -> Unit) =
        composeLibNode(composer, LinearPolicy(false, null, VerticalAlignment(0f)), modifier, content)

    /** Box(modifier) { content }. */
    @JvmStatic
    fun box(composer: Composer, modifier: Modifier = Modifier, content: () -> Unit) =
        composeLibNode(composer, BoxPolicy(null, false), modifier, content)

    /** Text(text, color, fontSize, fontWeight = Bold when [bold]). */
    @JvmStatic
    fun text(composer: Composer, text: String, bold: Boolean = false, color: Long = 0L, sizeSp: Int = 0) =
        composer.emit(TextNode(text, color, if (sizeSp > 0) sp(sizeSp) else 0L, bold))

    /** Button(onClick, enabled) { Text(label) }. */
    @JvmStatic
    fun button(composer: Composer, label: String, enabled: Boolean = true, onClick: () -> Unit) {
        composer.startNode()
        composer.createNode { ButtonNode({ onClick() }, enabled) }
        composer.emit(TextNode(label, 0L, 0L, false))
        composer.endNode()
    }

    /** TextField(value, onValueChange, label, singleLine = true): the label is the hint, and stands small above the text once there is one. */
    @JvmStatic
    fun field(composer: Composer, value: String, label: String, enabled: Boolean = true, onValueChange: (String) -> Unit) {
        if (value.isNotEmpty()) composer.emit(TextNode(label, 0L, UiUnits.sp(12), false))
        composer.emit(FieldNode(value, onValueChange, label, false, enabled, true))
    }

    /** Icon(image, contentDescription, tint). */
    @JvmStatic
    fun icon(composer: Composer, image: Any?, description: String?, tint: Long = 0L) =
        composer.emit(ImageNode((image as? VectorImage)?.picture ?: image, description, tint))

    /** HorizontalDivider(). */
    @JvmStatic
    fun divider(composer: Composer) = composeLibNode(composer, BoxPolicy(null, false),
        Modifier.then(FillElement(true, false, 1f)).then(SizeElement(Float.NaN, 1f)).then(BackgroundElement(DIVIDER))) {}

    /** CircularProgressIndicator(). */
    @JvmStatic
    fun progress(composer: Composer) = composer.emit(ProgressNode())

    /** Modifier.weight(1f) inside a column or row, filling the cross axis. */
    @JvmStatic
    fun weight(modifier: Modifier = Modifier): Modifier = modifier.then(LayoutWeightElement(1f, true))

    @JvmStatic
    fun fillMaxSize(modifier: Modifier = Modifier): Modifier = modifier.then(FillElement(true, true, 1f))

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier = Modifier): Modifier = modifier.then(FillElement(true, false, 1f))

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.then(ClickableElement(true, onClick))

    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.then(BackgroundElement(color))

    /** A packed Compose color of [argb]. */
    @JvmStatic
    fun color(argb: Long): Long = (argb and 0xffffffffL) shl 32

    /** A packed TextUnit of [n] sp. */
    @JvmStatic
    fun sp(n: Int): Long = (1L shl 32) or (n.toFloat().toRawBits().toLong() and 0xffffffffL)

    private val DIVIDER = color(0xFFDDDDDDL)
}
