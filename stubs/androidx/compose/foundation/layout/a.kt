// Stand-in: foundation-layout's BoxScopeInstance (the Box content's scope) under its minified name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import unnamed.AlignElement

/** BoxScopeInstance: `a` the instance; `a(modifier, alignment)` is Modifier.align(alignment) inside a Box. */
object a {
    @JvmField val a: androidx.compose.foundation.layout.a = this

    /** Modifier.align(alignment): the renderer places the child where the alignment puts it. */
    @JvmStatic
    fun a(modifier: Modifier, alignment: Any?): Modifier = modifier.then(AlignElement(alignment))
}
