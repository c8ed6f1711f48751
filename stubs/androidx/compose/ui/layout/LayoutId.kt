// Stand-in for Compose ui's LayoutIdKt: layoutId(id).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import unnamed.LayoutIdElement

object LayoutIdKt {
    @JvmStatic
    fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.then(LayoutIdElement(layoutId))
}
