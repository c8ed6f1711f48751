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
) : Binding() {
    @JvmField
    val uiState = MutableStateFlow(HistoryUiState(points = preferencesStore.history?.points.orEmpty(), summary = preferencesStore.history?.summary,
        selectedId = preferencesStore.selectedPointId))

    /** The same flow under the name the map-type and place callbacks use. */
    @JvmField
    val state = uiState

    init {
        viewModelScope.launch {
            val pois = runCatching { vehicleRepository.pois(customerSession.id) }.getOrDefault(emptyList())
            val stations = runCatching { vehicleRepository.stations(customerSession.id) }.getOrDefault(emptyList())
            uiState.update { it.copy(pois = pois, stations = stations) }
        }
    }

    /** Selects a point (a marker tap; the tap's lambda starts the address lookup). */
    fun selectPoint(id: Long) {
        uiState.update { it.copy(selectedId = id) }
    }

    /** Looks up the address of point [id] and stores it; the id stops being pending either way. */
    suspend fun lookupAddress(id: Long, lat: Double, lng: Double) {
        val address = runCatching { vehicleRepository.address(lat, lng) }.getOrNull()
        uiState.update {
            it.copy(
                addresses = if (address != null) it.addresses + (id to address) else it.addresses,
                pendingAddresses = it.pendingAddresses - id
            )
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
    @JvmField val pendingAddresses: Set<Long> = emptySet(),
    // For the history map's markers content (MapMarkersContent kind 0, SettingsScreenLambda case 1).
    @JvmField val poisVisible: Boolean = false,
    @JvmField val stationsVisible: Boolean = false,
    @JvmField val popupText: String? = null,
    @JvmField val popupIsStation: Boolean = false,
    @JvmField val popupPosition: com.google.android.gms.maps.model.LatLng? = null,
    @JvmField val showInput1: Boolean = false,
    @JvmField val showInput2: Boolean = false,
    // For the map-type and place callbacks (FleetFilterReference kinds 0 and 1).
    @JvmField val mapType: MapType = MapType.NORMAL,
    @JvmField val selection: PlaceFocus? = null
) {
    companion object {
        /**
         * The minified copy(state, 15 values, mask): bit n of [mask] set keeps field n. Fields in that order:
         * 0 points, 1 pois, 2 selectedId, 3 mapType, 4 stationsVisible, 5 poisVisible, 6 stations, 7 summary,
         * 8 popupText, 9 popupIsStation, 10 popupPosition, 11 (a flag no call sets), 12 selection, 13 addresses,
         * 14 pendingAddresses.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: HistoryUiState, a0: Any?, a1: Any?, a2: Any?, a3: MapType?, a4: Boolean, a5: Boolean, a6: Any?, a7: Any?, a8: Any?,
            a9: Boolean, a10: Any?, a11: Boolean, a12: PlaceFocus?, a13: Any?, a14: Set<*>?, mask: Int
        ): HistoryUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                points = if (keep(0)) s.points else (a0 as List<HistoryPoint>?).orEmpty(),
                pois = if (keep(1)) s.pois else (a1 as List<MapPoi>?).orEmpty(),
                selectedId = if (keep(2)) s.selectedId else a2 as Long?,
                mapType = if (keep(3)) s.mapType else a3 ?: MapType.NORMAL,
                stationsVisible = if (keep(4)) s.stationsVisible else a4,
                poisVisible = if (keep(5)) s.poisVisible else a5,
                stations = if (keep(6)) s.stations else (a6 as List<MapStation>?).orEmpty(),
                summary = if (keep(7)) s.summary else a7 as HistorySummary?,
                popupText = if (keep(8)) s.popupText else a8 as String?,
                popupIsStation = if (keep(9)) s.popupIsStation else a9,
                popupPosition = if (keep(10)) s.popupPosition else a10 as com.google.android.gms.maps.model.LatLng?,
                selection = if (keep(12)) s.selection else a12,
                addresses = if (keep(13)) s.addresses else (a13 as Map<Long, String>?).orEmpty(),
                pendingAddresses = if (keep(14)) s.pendingAddresses else (a14 as Set<Long>?).orEmpty()
            )
        }
    }

    // The markers content and the point card read these names.
    @JvmField val firstLayer: List<MapPoi> = pois
    @JvmField val firstLayerVisible: Boolean = poisVisible
    @JvmField val secondLayer: List<MapStation> = stations
    @JvmField val secondLayerVisible: Boolean = stationsVisible
    @JvmField val popupVisible: Boolean = popupText != null && popupPosition != null
    @JvmField val pointNames: Map<Long, String> = addresses
    @JvmField val selectedIds: Set<Long> = pendingAddresses
    @JvmField val pointColor: Boolean = showInput1
    @JvmField val pointIcon: Boolean = showInput2
}
