// Stand-in: foundation-layout's PaddingKt (the padding modifiers).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import unnamed.PaddingElement
import unnamed.paddingOf

/**
 * Stand-in: foundation-layout's padding modifiers (PaddingKt). Values are in dp; a bit set in
 * `defaults` leaves that argument at its default, 0.
 */
object PaddingKt {
    /** padding(paddingValues). */
    @JvmStatic
    fun padding(modifier: Modifier, padding: Any?): Modifier = paddingOf(padding)?.let { modifier.then(it) } ?: modifier

    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.then(PaddingElement(all, all, all, all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))

    /** padding(horizontal = ..., vertical = ...): bit 1 defaults horizontal, bit 2 vertical. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier {
        val h = if (defaults and 1 != 0) 0f else horizontal
        val v = if (defaults and 2 != 0) 0f else vertical
        return modifier.then(PaddingElement(h, v, h, v))
    }

    /** padding(start, top, end, bottom): bits 1, 2, 4, 8 default them in that order. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.then(
            PaddingElement(
                if (defaults and 1 != 0) 0f else start,
                if (defaults and 2 != 0) 0f else top,
                if (defaults and 4 != 0) 0f else end,
                if (defaults and 8 != 0) 0f else bottom
            )
        )
}
