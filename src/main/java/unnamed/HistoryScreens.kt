package unnamed

import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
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
                    TripSummary(state.summary, c)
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
     * The history map: the last query's trip summary, the map (MapMarkersContent kind 0: the route line,
     * a status-coloured marker per point keyed "h-"+id whose tap selects the point and looks its address
     * up (NavigationLambda kind 1) and opens its details card, and the station and POI layers), then the
     * points as HistoryPointCard rows (a tap selects the point the same way); Back returns to the query.
     */
    @JvmStatic
    fun HistoryMapScreen(entry: NavEntry, onBack: () -> Unit, composer: Composer) {
        val c = composer
        c.startRestartGroup(-1496339031)
        val vm = NavViewModels.get(TripViewModel::class.java, entry, c)
        val stateHolder = collectAsState(vm.uiState, c) as StateHolder
        val state = stateHolder.value as HistoryUiState
        val context = c.consume(PlatformLocals.context) as android.content.Context
        val markers = NavViewModels.remember(c, 1) { HashMap<Any?, Any?>() }
        val camera = NavViewModels.remember(c, 2) { CameraController() }
        val first = state.points.firstOrNull()
        if (first != null) c.recordSideEffect {
            camera.moveTo(com.google.android.gms.maps.model.CameraPosition(com.google.android.gms.maps.model.LatLng(first.lat, first.lng), 13f, 0f, 0f))
        }
        NavWidgets.column(c, NavWidgets.padding(NavWidgets.fillMaxSize(), 16f, 8f)) {
            NavWidgets.row(c, NavWidgets.fillMaxWidth()) {
                NavWidgets.button(c, stringResource(R.string.nav_back, c)) { onBack() }
                NavWidgets.text(c, stringResource(R.string.history_map_title, c), bold = true, sizeSp = 20)
            }
            if (state.points.isEmpty()) {
                NavWidgets.text(c, stringResource(R.string.history_empty, c))
            } else {
                NavWidgets.text(c, formattedStringResource(R.string.history_points, arrayOf<Any?>(state.points.size), c))
                TripSummary(state.summary, c)
                // The station and POI layers, each on or off.
                NavWidgets.row(c, NavWidgets.fillMaxWidth()) {
                    val pois = stringResource(R.string.label_pois, c)
                    val stations = stringResource(R.string.label_stations, c)
                    NavWidgets.button(c, if (state.poisVisible) "\u2713 $pois" else pois) {
                        vm.uiState.update { it.copy(poisVisible = !it.poisVisible) }
                    }
                    NavWidgets.button(c, if (state.stationsVisible) "\u2713 $stations" else stations) {
                        vm.uiState.update { it.copy(stationsVisible = !it.stationsVisible) }
                    }
                }
                // The map node (the GoogleMap stand-in) with the history content inside it.
                c.startReusableNode()
                c.createNode { MapNode(camera, MapProperties(state.mapType, 0), null) }
                c.applier.modifier = NavWidgets.fillMaxWidth()
                c.startGroup(-1018670300)
                MapMarkersContent(vm, stateHolder, markers, context, 0).invoke(c, 0)
                c.endGroup(false)
                c.endNode()
                NavWidgets.column(c, NavWidgets.weight(NavWidgets.fillMaxWidth())) {
                    state.points.forEachIndexed { i, point ->
                        c.startMovableGroup(-1262546330, point.id)
                        HistoryPointCard(point, i + 1, Modifier, state.showInput1, state.showInput2, {
                            selectAndLookUp(vm, point)
                            (markers[point.id] as? MapMarkerWrapper)?.showInfoWindow()
                        }, c, 0)
                        c.endMovableGroup()
                    }
                }
            }
        }
        c.endRestartGroup()
    }

    /** A tap on a point outside its marker: NavigationLambda kind 1's selection and one address lookup. */
    private fun selectAndLookUp(vm: TripViewModel, point: com.ts.fleet.data.model.HistoryPoint) {
        vm.selectPoint(point.id)
        val now = vm.uiState.value
        if (point.id !in now.addresses && point.id !in now.pendingAddresses) {
            vm.uiState.update { it.copy(pendingAddresses = it.pendingAddresses + point.id) }
            GraphicsAndCoroutineHelpers.launch(vm.viewModelScope, null, 0, HistoryPointLookup(vm, point.lat, point.lng, point.id, null), 3)
        }
    }

    /** The trip summary: distance, then run, idle and park time, each when known. */
    @JvmStatic
    fun TripSummary(summary: com.ts.fleet.data.model.HistorySummary?, c: Composer) {
        if (summary == null) return
        c.startGroup(-1745520118)
        NavWidgets.column(c, NavWidgets.padding(NavWidgets.fillMaxWidth(), 0f, 4f)) {
            summary.distanceKm?.let { NavWidgets.text(c, formattedStringResource(R.string.history_summary_distance, arrayOf<Any?>(it), c), bold = true) }
            summary.runTime?.let { NavWidgets.text(c, formattedStringResource(R.string.history_summary_run, arrayOf<Any?>(it), c)) }
            summary.idleTime?.let { NavWidgets.text(c, formattedStringResource(R.string.history_summary_idle, arrayOf<Any?>(it), c)) }
            summary.parkTime?.let { NavWidgets.text(c, formattedStringResource(R.string.history_summary_park, arrayOf<Any?>(it), c)) }
        }
        c.endGroup(false)
    }
}
