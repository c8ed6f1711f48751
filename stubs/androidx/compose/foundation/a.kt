// Stand-in: foundation's BackgroundKt and ClickableKt (background, clickable), merged under one minified name.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.BackgroundElement
import unnamed.ClickableElement
import unnamed.GradientBrush

/**
 * Stand-in: foundation's background and clickable modifiers (BackgroundKt, ClickableKt) under their
 * minified names: a background(brush), b background(color, shape), e clickable(...), f clickable(onClick).
 */
object a {
    /** background(brush): a gradient also gives its first color, which a plain renderer paints. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Any?): Modifier {
        val color = (brush as? GradientBrush)?.colors?.firstOrNull()?.value ?: 16L
        return modifier.then(BackgroundElement(color, brush))
    }

    /** background(color, shape); [color] is a packed Compose color. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.then(BackgroundElement(color, null, shape))

    /** clickable(interactionSource, indication, enabled, onClickLabel, role = default, onClick). */
    @JvmStatic
    fun e(
        modifier: Modifier,
        interactionSource: Any?,
        indication: Any?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>,
        defaults: Int
    ): Modifier = modifier.then(ClickableElement(enabled, onClick))

    /** background(color) with RectangleShape (FleetScreenKt). */
    @JvmStatic
    fun c(modifier: Modifier, color: Long): Modifier = modifier.then(BackgroundElement(color, null, null))

    /** clickable(onClick = onClick). */
    @JvmStatic
    fun f(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.then(ClickableElement(true, onClick))
}
