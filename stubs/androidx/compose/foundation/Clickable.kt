// Stand-in: foundation's clickable modifiers (ClickableKt).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.ClickableElement

/** Stand-in: foundation's clickable modifiers (ClickableKt). */
object ClickableKt {
    /** clickable(interactionSource, indication, enabled, onClickLabel, role = default, onClick). */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: Any?,
        indication: Any?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>,
        defaults: Int
    ): Modifier = modifier.then(ClickableElement(enabled, onClick))

    /** clickable(onClick = onClick). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.then(ClickableElement(true, onClick))
}
