package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ts.fleet.data.model.HistoryPoint
import com.ts.fleet.data.model.HistorySummary
import com.ts.fleet.data.model.VehicleTracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The history query (route history/query): a vehicle and a date-time range, and the points found. */
class RouteViewModel(
    private val tripRepository: TripRepository,
    private val trackingRepository: TrackingRepository,
    private val preferencesStore: PreferencesStore,
    private val customerSession: CustomerSession
) : Binding() {
    @JvmField
    val state = MutableStateFlow(RouteState())

    @JvmField
    val uiState: StateFlow<RouteState> = state

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val vehicles = runCatching { trackingRepository.fetchAllVehicles(customerSession.id) as List<VehicleTracking> }
            state.update { it.copy(vehicles = vehicles.getOrDefault(emptyList())) }
        }
    }

    fun onVehicleChange(imei: String) = state.update { it.copy(imei = imei) }

    /** Sets the range's ends, each as "yyyy-MM-dd" and "HH:mm". */
    fun onRangeChange(startDate: String, startTime: String, endDate: String, endTime: String) =
        state.update { it.copy(startDate = startDate, startTime = startTime, endDate = endDate, endTime = endTime) }

    /** A result row's tap: the history map opens with this point selected. */
    fun selectPoint(id: Long) {
        preferencesStore.selectedPointId = id
    }

    /** Starts a new search: the last result is cleared and the list shows it is loading (when a vehicle is chosen). */
    fun refresh() {
        if (state.value.imei == null) return
        state.update { it.copy(loading = true, failed = false, searched = false, stops = emptyList(), summary = null) }
    }

    /** Loads every page of the request's vehicle history in its range, and hands it to the history map. */
    suspend fun search(request: RouteRequest) {
        val imei = request.imei ?: return
        val result = runCatching { tripRepository.history(imei, request.startDate, request.startTime, request.endDate, request.endTime) }
        result.onSuccess { preferencesStore.history = it; preferencesStore.selectedPointId = null }
        state.update { s ->
            result.fold(
                { s.copy(loading = false, searched = true, stops = it.points, summary = it.summary) },
                { s.copy(loading = false, failed = true) }
            )
        }
    }

    /** Clears the result, keeping the vehicle list. */
    fun reset(unused: Any? = null) {
        preferencesStore.history = null
        state.update { RouteState(vehicles = it.vehicles) }
    }
}

/** The history query and its result ([stops]: the points in order). */
data class RouteState(
    @JvmField val vehicles: List<VehicleTracking> = emptyList(),
    @JvmField val imei: String? = null,
    @JvmField val startDate: String? = null,
    @JvmField val startTime: String? = null,
    @JvmField val endDate: String? = null,
    @JvmField val endTime: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val failed: Boolean = false,
    @JvmField val searched: Boolean = false,
    @JvmField val stops: List<HistoryPoint> = emptyList(),
    @JvmField val summary: HistorySummary? = null
) {
    /** The query under the names the search action reads: the vehicle, the range's start and end. */
    @JvmField val origin = imei
    @JvmField val destination = startDate
    @JvmField val departure = startTime
    @JvmField val arrival = endDate
    @JvmField val options = endTime
}
