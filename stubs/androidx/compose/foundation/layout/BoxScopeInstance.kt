// Stand-in: foundation-layout's BoxScopeInstance (the Box content's scope).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import unnamed.AlignElement

/** BoxScopeInstance: `align(modifier, alignment)` is Modifier.align(alignment) inside a Box. */
object BoxScopeInstance {
    /** Modifier.align(alignment): the renderer places the child where the alignment puts it. */
    @JvmStatic
    fun align(modifier: Modifier, alignment: Any?): Modifier = modifier.then(AlignElement(alignment))
}
