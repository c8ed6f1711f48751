package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ts.fleet.data.model.ForbiddenZone
import com.ts.fleet.data.model.MapPoi
import com.ts.fleet.data.model.MapStation
import com.ts.fleet.data.model.VehicleTracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The vehicle map (route tracking/map/{vehicleId}): the fleet, the focused vehicle, places and commands. */
class SpacingHolder(
    trackingRepository: TrackingRepository,
    private val vehicleRepository: VehicleRepository,
    private val notifyRepository: NotifyRepository,
    private val customerSession: CustomerSession,
    deviceInfo: DeviceInfo,
    private val imageLoader: ImageLoader
) : ViewModel() {
    @JvmField
    val cache = trackingRepository

    @JvmField
    val state = MutableStateFlow(TrackingUiState())

    @JvmField
    val uiState: StateFlow<TrackingUiState> = state

    /** How often the map refreshes, in milliseconds. */
    @JvmField
    val refreshInterval: StateFlow<Long> = deviceInfo.refreshIntervalMs.stateIn(viewModelScope, SharingStarted.Eagerly, 30_000L)

    /** The place markers of the layers loaded. */
    @JvmField
    val places: StateFlow<List<MapMarker>> = state.mapped<List<MapMarker>>(8).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Reloads the fleet's positions; [showLoading] shows the spinner. */
    fun reload(showLoading: Boolean) {
        if (showLoading) state.update { it.copy(loading = true) }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val result = runCatching { cache.fetchAllVehicles(customerSession.id) as List<VehicleTracking> }
            state.update { s ->
                result.fold({ s.copy(vehicles = it, loading = false, updateCount = s.updateCount + 1) }, { s.copy(loading = false) })
            }
        }
    }

    /** Focuses a vehicle and looks up its address once. */
    fun selectVehicle(imei: String) {
        state.update { it.copy(focusedImei = imei) }
        val vehicle = state.value.vehicles.firstOrNull { it.imei == imei } ?: return
        if (imei in state.value.addresses || imei in state.value.pendingAddresses) return
        state.update { it.copy(pendingAddresses = it.pendingAddresses + imei) }
        viewModelScope.launch {
            val address = runCatching { vehicleRepository.address(vehicle.lat, vehicle.lng) }.getOrNull()
            state.update {
                it.copy(
                    addresses = if (address != null) it.addresses + (imei to address) else it.addresses,
                    pendingAddresses = it.pendingAddresses - imei
                )
            }
        }
    }

    fun setMapType(type: MapType) = state.update { it.copy(mapType = type) }

    /** Loads the POIs, stations and forbidden zones that the layers show. */
    fun loadPlaces() {
        state.update { it.copy(placesLoading = true) }
        viewModelScope.launch {
            val id = customerSession.id
            val pois = runCatching { vehicleRepository.pois(id) }.getOrDefault(emptyList())
            val stations = runCatching { vehicleRepository.stations(id) }.getOrDefault(emptyList())
            val zones = runCatching { vehicleRepository.zones(id) }.getOrDefault(emptyList())
            state.update { it.copy(pois = pois, stations = stations, zones = zones, placesLoading = false) }
        }
    }

    fun togglePois() = state.update { it.copy(poisVisible = !it.poisVisible) }

    fun toggleStations() = state.update { it.copy(stationsVisible = !it.stationsVisible) }

    fun toggleZones() = state.update { it.copy(zonesVisible = !it.zonesVisible) }

    fun showCommandDialog(show: Boolean) = state.update { it.copy(showCommandDialog = show) }

    /** Sends [command] to the focused vehicle; the result message says whether the server took it. */
    fun sendCommand(command: String, text: String) {
        val imei = state.value.focusedImei ?: return
        state.update { it.copy(sending = true, commandResult = null, failed = false) }
        viewModelScope.launch {
            val result = runCatching { notifyRepository.submit(imei, command, text) }
            state.update { s ->
                result.fold(
                    { s.copy(sending = false, showCommandDialog = false, commandResult = it.message.orEmpty(), failed = !it.success) },
                    { s.copy(sending = false, showCommandDialog = false, commandResult = it.message.orEmpty(), failed = true) }
                )
            }
        }
    }
}

/** The vehicle map's state. */
data class TrackingUiState(
    @JvmField val vehicles: List<VehicleTracking> = emptyList(),
    @JvmField val focusedImei: String? = null,
    @JvmField val mapType: MapType = MapType.NORMAL,
    @JvmField val followFocused: Boolean = true,
    @JvmField val loading: Boolean = false,
    @JvmField val updateCount: Int = 0,
    @JvmField val addresses: Map<String, String> = emptyMap(),
    @JvmField val pendingAddresses: Set<String> = emptySet(),
    @JvmField val poisVisible: Boolean = false,
    @JvmField val stationsVisible: Boolean = false,
    @JvmField val zonesVisible: Boolean = false,
    @JvmField val pois: List<MapPoi> = emptyList(),
    @JvmField val stations: List<MapStation> = emptyList(),
    @JvmField val zones: List<ForbiddenZone> = emptyList(),
    @JvmField val placesLoading: Boolean = false,
    @JvmField val showCommandDialog: Boolean = false,
    @JvmField val sending: Boolean = false,
    @JvmField val commandResult: String? = null,
    @JvmField val failed: Boolean = false
)

typealias CommandStatus = TrackingUiState
