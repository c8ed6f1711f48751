// Stand-in: foundation-layout's SizeKt (fillMax*, defaultMinSize, height, size, sizeIn, width) under its minified name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import unnamed.SizeElement

/**
 * Stand-in: foundation-layout's size modifiers (SizeKt) under their minified names: a/b/c the
 * fillMaxWidth/fillMaxHeight/fillMaxSize elements; b defaultMinSize, e height, l size, n sizeIn,
 * o width. Sizes are in dp; NaN leaves a side free.
 */
object c {
    @JvmField val a = FillElement(true, false, 1f)
    @JvmField val b = FillElement(false, true, 1f)
    @JvmField val c = FillElement(true, true, 1f)

    /** defaultMinSize(minHeight = [minHeight]); the minimum width was left at its default. */
    @JvmStatic
    fun b(modifier: Modifier, minHeight: Float, defaults: Int): Modifier = modifier.then(SizeElement(Float.NaN, minHeight, true))

    /** height(height). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.then(SizeElement(Float.NaN, height))

    /** size(size). */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.then(SizeElement(size, size))

    /** sizeIn(minWidth, minHeight, maxWidth); only the minimums are kept. */
    @JvmStatic
    fun n(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): Modifier =
        modifier.then(SizeElement(minWidth, minHeight, true))

    /** width(width). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.then(SizeElement(width, Float.NaN))
}
