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
) : ViewModel() {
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

    /** Loads every page of the chosen vehicle's history in the range, and hands it to the history map. */
    fun refresh() {
        val query = state.value
        val imei = query.imei ?: return
        state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            val result = runCatching { tripRepository.history(imei, query.startDate, query.startTime, query.endDate, query.endTime) }
            result.onSuccess { preferencesStore.history = it }
            state.update { s ->
                result.fold(
                    { s.copy(loading = false, searched = true, stops = it.points, summary = it.summary) },
                    { s.copy(loading = false, failed = true) }
                )
            }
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
)
