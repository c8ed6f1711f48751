package unnamed

import androidx.compose.ui.Modifier
import com.ts.fleet.R
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The history screens: the query (route history/query) and the map of its result (route history/map). */
object HistoryScreens {
    /**
     * The history query: the vehicle (a dropdown), the range's start and end date and time, Search
     * (ResetStateAction's new search through RouteViewModel.refresh) and Clear, then the result: its
     * points in a list (NavigationLambda kind 2), a tap or "Show on map" opening the history map.
     */
    @JvmStatic
    fun HistoryQueryScreen(entry: NavEntry, onShowMap: () -> Unit, composer: Composer) {
        val c = composer
        c.startRestartGroup(1205911432)
        val vm = NavViewModels.get(RouteViewModel::class.java, entry, c)
        val stateHolder = collectAsState(vm.state, c) as StateHolder
        val state = stateHolder.value as RouteState
        val loading = NavViewModels.remember(c, 1) { SnapshotState(false) }
        val expanded = NavViewModels.remember(c, 2) { SnapshotState(false) }
        val selected = NavViewModels.remember(c, 3) { SnapshotState(null) }
        if (state.startDate == null) {
            // The range starts as today, from midnight to now.
            val now = Date()
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now)
            val time = SimpleDateFormat("HH:mm", Locale.US).format(now)
            c.recordSideEffect { if (vm.state.value.startDate == null) vm.onRangeChange(day, "00:00", day, time) }
        }
        NavWidgets.column(c, NavWidgets.padding(NavWidgets.fillMaxSize(), 16f, 8f)) {
            NavWidgets.text(c, stringResource(R.string.history_query_title, c), bold = true, sizeSp = 20)
            // The vehicle: a dropdown of the customer's vehicles (VehicleScreenLambda kind 2).
            // The options are made once per vehicle list, so the chosen option stays the same instance.
            val cache = NavViewModels.remember(c, 4) { arrayOfNulls<Any?>(2) }
            if (cache[0] !== state.vehicles) {
                cache[0] = state.vehicles
                cache[1] = state.vehicles.mapIndexed { i, v -> IconColorPair(SelectedTab(i, v.imei, v.plateNo), v.plateNo) }
            }
            @Suppress("UNCHECKED_CAST")
            val options = cache[1] as List<IconColorPair>
            if (options.isEmpty()) {
                NavWidgets.text(c, stringResource(R.string.history_choose_vehicle, c))
            } else {
                val current = (selected.value as? SelectedTab)?.takeIf { s -> options.any { it.first === s } }
                    ?: options.firstOrNull { (it.first as SelectedTab).value == state.imei }?.first as SelectedTab?
                    ?: options.first().first as SelectedTab
                if (selected.value !== current) selected.value = current
                if (current.value != state.imei) c.recordSideEffect { vm.onVehicleChange(current.value as String) }
                DropdownBoxes.box(expanded, NavWidgets.fillMaxWidth(),
                    VehicleScreenLambda(options, state.loading, selected, expanded) as Function3<Any?, Any?, Any?, Any?>, c)
            }
            NavWidgets.field(c, state.startDate.orEmpty(), stringResource(R.string.history_start_date, c)) {
                vm.onRangeChange(it, state.startTime.orEmpty(), state.endDate.orEmpty(), state.endTime.orEmpty())
            }
            NavWidgets.field(c, state.startTime.orEmpty(), stringResource(R.string.history_start_time, c)) {
                vm.onRangeChange(state.startDate.orEmpty(), it, state.endDate.orEmpty(), state.endTime.orEmpty())
            }
            NavWidgets.field(c, state.endDate.orEmpty(), stringResource(R.string.history_end_date, c)) {
                vm.onRangeChange(state.startDate.orEmpty(), state.startTime.orEmpty(), it, state.endTime.orEmpty())
            }
            NavWidgets.field(c, state.endTime.orEmpty(), stringResource(R.string.history_end_time, c)) {
                vm.onRangeChange(state.startDate.orEmpty(), state.startTime.orEmpty(), state.endDate.orEmpty(), it)
            }
            NavWidgets.row(c) {
                NavWidgets.button(c, stringResource(R.string.history_search, c), enabled = !state.loading && state.imei != null) {
                    loading.value = true
                    ResetStateAction(vm, loading, 1).invoke()
                }
                NavWidgets.button(c, stringResource(android.R.string.cancel, c), enabled = !state.loading) {
                    ResetStateAction(vm, loading, 0).invoke()
                }
            }
            when {
                state.loading -> {
                    NavWidgets.progress(c)
                    NavWidgets.text(c, stringResource(R.string.history_searching, c))
                }
                state.failed -> NavWidgets.text(c, stringResource(R.string.history_failed, c), color = NavWidgets.color(0xFFB71C1CL))
                state.searched && state.stops.isEmpty() -> NavWidgets.text(c, stringResource(R.string.history_empty, c))
                state.searched -> {
                    NavWidgets.row(c, NavWidgets.fillMaxWidth()) {
                        NavWidgets.text(c, formattedStringResource(R.string.history_points, arrayOf<Any?>(state.stops.size), c), bold = true)
                        NavWidgets.button(c, stringResource(R.string.history_show_map, c)) { onShowMap() }
                    }
                    state.summary?.let { s ->
                        NavWidgets.text(c, listOfNotNull(s.distanceKm?.let { "$it km" }, s.runTime, s.idleTime, s.parkTime).joinToString(" · "))
                    }
                    val onNavigate = object : Callback {
                        override fun invoke(p1: Any?): Any? {
                            onShowMap()
                            return Unit
                        }
                    }
                    composeLazyList(NavWidgets.weight(NavWidgets.fillMaxWidth()), PaddingSpec(0f, 0f, 0f, 0f), true, null, null,
                        NavigationLambda(stateHolder, vm, onNavigate, 2), c)
                }
            }
        }
        c.endRestartGroup()
    }

    /**
     * The history map: the last query's summary and points, in order, each with its address once looked
     * up (a tap selects the point and looks its address up once); Back returns to the query.
     */
    @JvmStatic
    fun HistoryMapScreen(entry: NavEntry, onBack: () -> Unit, composer: Composer) {
        val c = composer
        c.startRestartGroup(-1496339031)
        val vm = NavViewModels.get(TripViewModel::class.java, entry, c)
        val state = collectAsState(vm.uiState, c).value
        NavWidgets.column(c, NavWidgets.padding(NavWidgets.fillMaxSize(), 16f, 8f)) {
            NavWidgets.row(c, NavWidgets.fillMaxWidth()) {
                NavWidgets.button(c, stringResource(R.string.nav_back, c)) { onBack() }
                NavWidgets.text(c, stringResource(R.string.history_map_title, c), bold = true, sizeSp = 20)
            }
            NavWidgets.text(c, formattedStringResource(R.string.history_points, arrayOf<Any?>(state.points.size), c))
            state.summary?.let { s ->
                NavWidgets.text(c, listOfNotNull(s.distanceKm?.let { "$it km" }, s.runTime, s.idleTime, s.parkTime).joinToString(" · "))
            }
            NavWidgets.column(c, NavWidgets.weight(NavWidgets.fillMaxWidth())) {
                state.points.forEachIndexed { i, point ->
                    c.startMovableGroup(-1262546330, point.id)
                    val chosen = state.selectedId == point.id
                    NavWidgets.column(c, NavWidgets.clickable(NavWidgets.padding(NavWidgets.fillMaxWidth(), 0f, 6f)) {
                        vm.selectPoint(point.id)
                        val now = vm.uiState.value
                        if (point.id !in now.addresses && point.id !in now.pendingAddresses) {
                            vm.uiState.update { it.copy(pendingAddresses = it.pendingAddresses + point.id) }
                            CoroutineHelper.launch(CloudIconCache.scopeOf(vm), null, 0, HistoryPointLookup(vm, point.lat, point.lng, point.id, null), 3)
                        }
                    }) {
                        NavWidgets.text(c, "${i + 1}. ${point.dataDate} · ${point.speed} km/h", bold = chosen)
                        val address = state.addresses[point.id]
                        if (address != null) NavWidgets.text(c, address)
                        else if (chosen) NavWidgets.text(c, "${point.lat}, ${point.lng}")
                    }
                    c.endMovableGroup()
                }
            }
        }
        c.endRestartGroup()
    }
}
