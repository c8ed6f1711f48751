/*
 * A suspend function object whose `type` chooses one of three jobs: saving map text, finishing a
 * pending press interaction, or loading the vehicle list into `MapViewModel.flow`. The load path
 * runs in this order: flag loading, fetch through the repository, filter and sort locally, then
 * write items and counts back. Every write to the flow is a compareAndSet retry loop, so a
 * concurrent change made between read and write is re-read rather than overwritten. A load failure
 * other than cancellation stores an error string resource and clears the loading flag.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.ts.fleet.R
import com.ts.fleet.data.model.TrackingCurrentResponse
import com.ts.fleet.data.model.VehicleTracking
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class VehicleListLoader(
    val holder: Any?,
    val enabled: Boolean,
    val arg: Any?,
    val type: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the load job: the view model goes into `arg`, `holder` stays null, and type 2 falls
     * to the else branch.
     */
    constructor(viewModel: MapViewModel, enabled: Boolean) : this(null, enabled, viewModel, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                val viewModel = holder as MapTextViewModel
                val input = arg as MapTextInput
                // Failures while saving are ignored.
                runCatching {
                    val repository = viewModel.repository
                    // Surrounding whitespace is removed before saving. The block then runs on the
                    // repository's dispatcher together with the enabled flag.
                    val text = input.text.trim()
                    withContext(repository.dispatcher, SaveMapTextBlock(enabled, text))
                }
            }
            1 -> {
                val pressed = holder as MutableState<PressInteraction.Press?>
                // With no press pending, nothing is emitted and nothing changes.
                val value = pressed.value ?: return
                val source = arg as MutableInteractionSource?
                val interaction: Interaction =
                    if (enabled) PressInteraction.Release(value) else PressInteraction.Cancel(value)
                if (source != null) {
                    source.emit(interaction)
                }
                // The pending press is cleared even when there was no source to notify, so a
                // repeated call does nothing.
                pressed.value = null
            }
            else -> {
                val viewModel = arg as MapViewModel
                val flow = viewModel.flow
                // The query is read once, before any state change, and used for the whole load.
                val query = flow.value.query
                while (true) {
                    val prev = flow.value
                    // With `enabled` true, loading shows and filterOn is off. With false, the
                    // reverse holds. Any earlier error is cleared either way.
                    val next = prev.copy(loading = enabled, filterOn = !enabled, error = null)
                    if (flow.compareAndSet(prev, next)) break
                }
                val groupId = query.groupId
                val statuses = query.statuses
                val page = query.page
                Log.d("VehicleListVM", "load: groupId=$groupId statuses=$statuses page=$page")
                val response: TrackingCurrentResponse
                try {
                    val repo = viewModel.repository
                    response = repo.fetchCurrent(query)
                } catch (e: CancellationException) {
                    // A cancelled load (the screen has gone) is no failure: it ends here.
                    throw e
                } catch (t: Throwable) {
                    Log.e("VehicleListVM", "load failed: ${t.message}", t)
                    while (true) {
                        val prev = flow.value
                        val next = prev.copy(
                            loading = false,
                            filterOn = false,
                            error = R.string.error_load_vehicles_failed,
                        )
                        if (flow.compareAndSet(prev, next)) break
                    }
                    // Returns early so the previous items stay in place next to the error.
                    return
                }
                val sort = query.sort
                var filtered = response.vehicles
                // Example: with no statuses and sort DLT_SYNCH, only vehicles with `isDltSynched`
                // remain. With statuses empty and sort NONE, no filtering happens.
                if (statuses.isNotEmpty() || sort != SortKind.NONE || statuses.size > 1) {
                    filtered = filtered.filter { v: VehicleTracking ->
                        (statuses.isEmpty() || v.status in statuses) &&
                            (sort != SortKind.DLT_SYNCH || v.isDltSynched) &&
                            (sort != SortKind.NO_CARD_SWIPE || v.isNoCardSwipe)
                    }
                }
                // The order's ordinal selects one of four comparators. Any other ordinal throws.
                val comparator = when (query.order.ordinal) {
                    0 -> SortComparator(13)
                    1 -> SortComparator(14)
                    2 -> SortComparator(15)
                    3 -> SortComparator(16)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Any direction other than ASC sorts in reverse.
                filtered = if (query.direction == SortDirection.ASC) {
                    filtered.sortedWith(comparator)
                } else {
                    filtered.sortedWith(comparator.reversed())
                }
                // Both counts use the full response, not the filtered list.
                val dltCount = response.vehicles.count { it.isDltSynched }
                val noCardCount = response.vehicles.count { it.isNoCardSwipe }
                Log.d("VehicleListVM", "load success: ${response.vehicles.size} vehicles, total=${response.meta.total}")
                // Example: sort NONE with one status keeps the server total, while two statuses
                // use the size of the filtered list.
                while (true) {
                    val prev = flow.value
                    // The server total only applies when no local filtering narrowed the list.
                    val total = if (sort == SortKind.NONE && statuses.size <= 1) response.meta.total else filtered.size
                    val next = prev.copy(
                        items = filtered,
                        loading = false,
                        filterOn = false,
                        lastPage = response.meta.lastPage,
                        total = total,
                        statusCounts = response.meta.statusCounts,
                        dltCount = dltCount,
                        noCardCount = noCardCount,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }
        }
    }
}
