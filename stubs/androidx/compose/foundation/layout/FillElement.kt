package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Stand-in: fillMaxWidth / fillMaxHeight / fillMaxSize. */
class FillElement(val width: Boolean, val height: Boolean, val fraction: Float) : Modifier.Element

/** Stand-in: RowScope / ColumnScope weight. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
