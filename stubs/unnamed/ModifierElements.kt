package unnamed

import androidx.compose.ui.Modifier

/** Stand-in: the modifier elements of Compose foundation that the renderer reads. Sizes are in dp. */
data class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : Modifier.Element

/** A fixed or minimum size; NaN leaves that side free. */
data class SizeElement(val width: Float, val height: Float, val minimum: Boolean = false) : Modifier.Element

/** A background: a packed Compose color, or a brush. */
data class BackgroundElement(val color: Long, val brush: Any? = null, val shape: Any? = null) : Modifier.Element

data class ClickableElement(val enabled: Boolean, val onClick: Function0<*>) : Modifier.Element

data class ClipElement(val shape: Any?) : Modifier.Element

data class SemanticsElement(val contentDescription: String?) : Modifier.Element

data class LayoutIdElement(val id: Any?) : Modifier.Element

/** Modifier.align inside a Box, a Column or a Row. */
data class AlignElement(val alignment: Any?) : Modifier.Element

/** verticalScroll / horizontalScroll, and a lazy list's own scrolling. */
data class ScrollElement(val vertical: Boolean) : Modifier.Element

/** Any other element: kept in the chain, not shown. */
data class OpaqueElement(val what: Any?) : Modifier.Element
