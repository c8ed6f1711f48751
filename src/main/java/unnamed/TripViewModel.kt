package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ts.fleet.data.model.HistoryPoint
import com.ts.fleet.data.model.HistorySummary
import com.ts.fleet.data.model.MapPoi
import com.ts.fleet.data.model.MapStation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The history map (route history/map): the last query's points, the selected point and its address, the places. */
class TripViewModel(
    private val preferencesStore: PreferencesStore,
    private val trackingRepository: TrackingRepository,
    private val vehicleRepository: VehicleRepository,
    private val customerSession: CustomerSession
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(HistoryUiState(points = preferencesStore.history?.points.orEmpty(), summary = preferencesStore.history?.summary))

    @JvmField
    val state: StateFlow<HistoryUiState> = uiState

    init {
        viewModelScope.launch {
            val pois = runCatching { vehicleRepository.pois(customerSession.id) }.getOrDefault(emptyList())
            val stations = runCatching { vehicleRepository.stations(customerSession.id) }.getOrDefault(emptyList())
            uiState.update { it.copy(pois = pois, stations = stations) }
        }
    }

    /** Selects a point and looks up its address once. */
    fun selectPoint(id: Long) {
        val point = uiState.value.points.firstOrNull { it.id == id } ?: return
        uiState.update { it.copy(selectedId = id) }
        if (id in uiState.value.addresses || id in uiState.value.pendingAddresses) return
        uiState.update { it.copy(pendingAddresses = it.pendingAddresses + id) }
        viewModelScope.launch {
            val address = runCatching { vehicleRepository.address(point.lat, point.lng) }.getOrNull()
            uiState.update {
                it.copy(
                    addresses = if (address != null) it.addresses + (id to address) else it.addresses,
                    pendingAddresses = it.pendingAddresses - id
                )
            }
        }
    }
}

/** The history map's state; [addresses] holds the looked-up address of each point by id. */
data class HistoryUiState(
    @JvmField val points: List<HistoryPoint> = emptyList(),
    @JvmField val summary: HistorySummary? = null,
    @JvmField val pois: List<MapPoi> = emptyList(),
    @JvmField val stations: List<MapStation> = emptyList(),
    @JvmField val selectedId: Long? = null,
    @JvmField val addresses: Map<Long, String> = emptyMap(),
    @JvmField val pendingAddresses: Set<Long> = emptySet()
)
