// Stand-in for Compose ui-graphics' GraphicsLayerModifierKt: graphicsLayer(block).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import unnamed.OpaqueElement

object GraphicsLayerModifierKt {
    /** graphicsLayer { ... }: no layer is drawn here; the block is kept in the chain. */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: Any?): Modifier = modifier.then(OpaqueElement(block))
}
