// Stand-in: ui's NestedScrollModifierKt.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import unnamed.OpaqueElement

/** Stand-in: Modifier.nestedScroll(connection, dispatcher): kept in the chain; the renderer hands a pull-to-refresh connection the drag that the list does not scroll. */
object NestedScrollModifierKt {
    @JvmStatic
    fun nestedScroll(modifier: Modifier, connection: Any?, dispatcher: Any?): Modifier = modifier.then(OpaqueElement(connection))
}
