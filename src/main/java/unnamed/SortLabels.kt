package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import com.ts.fleet.R
import com.ts.fleet.data.model.SortField
import com.ts.fleet.data.model.VehicleGroup

/**
 * The vehicle list's sort labels and its group / sort sheet. The sheet (a ModalBottomSheet in the app)
 * shows here as a panel under the list header: the groups, the sort fields, the order and a close row.
 */
object SortLabels {
    @JvmStatic
    fun sortLabel(field: SortField, composer: Composer): String = when (field) {
        SortField.PLATE -> "Plate"
        SortField.STATUS -> "Status"
        SortField.SPEED -> "Speed"
        SortField.GPS_TIME -> stringResource(R.string.label_gps_time, composer)
    }

    @JvmStatic
    fun sortSheet(
        sheetState: SheetState, groups: List<*>, filter: TrackingRequest, onGroupChange: Function1<Any?, Any?>,
        onSortChange: Function1<Any?, Any?>, onToggleOrder: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int
    ) {
        composer.startReplaceableGroup(-1184207261)
        val colors = FleetTheme.colors(composer)
        val panel = Modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth)
            .then(PaddingElement(12f, 6f, 12f, 6f))
            .then(BackgroundElement(ColorPalette.withAlpha(0.5f, colors.surfaceVariant), null, RoundedShape(12f)))
            .then(PaddingElement(8f, 8f, 8f, 8f))
        FleetParts.node(composer, panel, LinearPolicy(true, Arrangements.top, Alignments.start)) {
            heading(composer, "Group", colors)
            option(composer, stringResource(R.string.label_all_groups, composer), filter.groupId == null, colors) {
                onGroupChange.invoke(null)
                onDismiss.invoke()
            }
            for (group in groups) {
                val item = group as VehicleGroup
                option(composer, item.name, filter.groupId == item.id, colors) {
                    onGroupChange.invoke(item.id)
                    onDismiss.invoke()
                }
            }
            heading(composer, "Sort by", colors)
            for (field in SortField.values()) {
                option(composer, sortLabel(field, composer), filter.sortField == field, colors) { onSortChange.invoke(field) }
            }
            val ascending = filter.sortOrder == SortDirection.ASC
            option(composer, if (ascending) "Ascending" else "Descending", true, colors) { onToggleOrder.invoke() }
            option(composer, "Close", false, colors) { onDismiss.invoke() }
        }
        composer.endReplaceableGroup()
    }

    private fun heading(composer: Composer, text: String, colors: ColorScheme) {
        composer.emit(TextNode(text, colors.onSurfaceVariant, UiUnits.sp(12), true).also {
            it.modifier = PaddingElement(4f, 8f, 4f, 2f)
        })
    }

    private fun option(composer: Composer, text: String, selected: Boolean, colors: ColorScheme, onClick: () -> Unit) {
        val row = Modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth).then(ClickableElement(true, onClick))
            .then(PaddingElement(8f, 8f, 8f, 8f))
        FleetParts.node(composer, row, LinearPolicy(false, Arrangements.start, Alignments.centerVertically)) {
            composer.emit(TextNode(text, if (selected) colors.primary else colors.onSurface, UiUnits.sp(14), selected).also {
                it.modifier = LayoutWeightElement(1f, true)
            })
        }
    }
}

/**
 * The status header's layout: the rows of counts, then the show-more toggle, [spacing] dp apart;
 * [expanded] says whether the rows after the first show (collapsed, the renderer lays out only the
 * first row and the toggle).
 */
class SpacedColumnPolicy(val spacing: Float, val expanded: Boolean) : MeasurePolicy
