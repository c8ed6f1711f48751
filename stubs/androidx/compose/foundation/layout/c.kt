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

    /** fillMaxSize() (FleetScreenKt). */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.then(c)

    /** fillMaxWidth() (FleetScreenKt). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.then(a)

    /** defaultMinSize(minWidth, minHeight); bit 1 leaves minWidth free (FleetScreenKt's search field). */
    @JvmStatic
    fun g(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        modifier.then(SizeElement(if (defaults and 1 != 0) Float.NaN else minWidth, if (defaults and 2 != 0) Float.NaN else minHeight, true))

    /** wrapContentWidth() with its default alignment (FleetScreenKt's show-more toggle): the width follows the content. */
    @JvmStatic
    fun p(modifier: Modifier, ignored: Float, defaults: Int): Modifier = modifier
}
