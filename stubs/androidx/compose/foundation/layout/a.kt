// Stand-in: foundation-layout's BoxScopeInstance (the Box content's scope) under its minified name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import unnamed.OpaqueElement

/** BoxScopeInstance: `a` the instance; `a(modifier, alignment)` is Modifier.align(alignment) inside a Box. */
object a {
    @JvmField val a: androidx.compose.foundation.layout.a = this

    /** Modifier.align(alignment): the alignment is kept in the chain (the renderer stacks a box's children). */
    @JvmStatic
    fun a(modifier: Modifier, alignment: Any?): Modifier = modifier.then(OpaqueElement(alignment))
}
