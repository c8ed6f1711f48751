// Stand-in for Compose ui-graphics' GraphicsLayerModifierKt under its minified name: graphicsLayer(block).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import unnamed.OpaqueElement

object a {
    /** graphicsLayer { ... }: no layer is drawn here; the block is kept in the chain. */
    @JvmStatic
    fun a(modifier: Modifier, block: Any?): Modifier = modifier.then(OpaqueElement(block))
}
