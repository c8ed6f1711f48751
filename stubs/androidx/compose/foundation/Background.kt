// Stand-in: foundation's background modifiers (BackgroundKt).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.BackgroundElement
import unnamed.GradientBrush

/** Stand-in: foundation's background modifiers (BackgroundKt): by brush, by color and shape, by color. */
object BackgroundKt {
    /** background(brush): a gradient also gives its first color, which a plain renderer paints. */
    @JvmStatic
    fun background(modifier: Modifier, brush: Any?): Modifier {
        val color = (brush as? GradientBrush)?.colors?.firstOrNull()?.value ?: 16L
        return modifier.then(BackgroundElement(color, brush))
    }

    /** background(color, shape); [color] is a packed Compose color. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.then(BackgroundElement(color, null, shape))

    /** background(color) with RectangleShape (FleetScreenKt). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.then(BackgroundElement(color, null, null))
}
