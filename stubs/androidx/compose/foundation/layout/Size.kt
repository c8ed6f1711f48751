// Stand-in: foundation-layout's SizeKt (fillMax*, defaultMinSize, height, size, sizeIn, width, wrapContentWidth).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import unnamed.SizeElement

/**
 * Stand-in: foundation-layout's size modifiers (SizeKt) and the fillMaxWidth / fillMaxHeight /
 * fillMaxSize elements. Sizes are in dp; NaN leaves a side free.
 */
object SizeKt {
    @JvmField val FillWholeMaxWidth = FillElement(true, false, 1f)
    @JvmField val FillWholeMaxHeight = FillElement(false, true, 1f)
    @JvmField val FillWholeMaxSize = FillElement(true, true, 1f)

    /** defaultMinSize(minHeight = [minHeight]); the minimum width was left at its default. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minHeight: Float, defaults: Int): Modifier = modifier.then(SizeElement(Float.NaN, minHeight, true))

    /** height(height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.then(SizeElement(Float.NaN, height))

    /** size(size). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.then(SizeElement(size, size))

    /** sizeIn(minWidth, minHeight, maxWidth); only the minimums are kept. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): Modifier =
        modifier.then(SizeElement(minWidth, minHeight, true))

    /** width(width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.then(SizeElement(width, Float.NaN))

    /** fillMaxSize() (FleetScreenKt). */
    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.then(FillWholeMaxSize)

    /** fillMaxWidth() (FleetScreenKt). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.then(FillWholeMaxWidth)

    /** defaultMinSize(minWidth, minHeight); bit 1 leaves minWidth free (FleetScreenKt's search field). */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        modifier.then(SizeElement(if (defaults and 1 != 0) Float.NaN else minWidth, if (defaults and 2 != 0) Float.NaN else minHeight, true))

    /** wrapContentWidth() with its default alignment (FleetScreenKt's show-more toggle): the width follows the content. */
    @JvmStatic
    fun wrapContentWidth(modifier: Modifier, ignored: Float, defaults: Int): Modifier = modifier
}
