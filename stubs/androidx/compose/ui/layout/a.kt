// Stand-in for Compose ui's LayoutIdKt under its minified name: layoutId(id).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import unnamed.LayoutIdElement

object a {
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.then(LayoutIdElement(layoutId))
}
