/*
 * Holds one TrackingUiState in a MutableStateFlow and changes it only through update or
 * updateAndGet, so each change is computed from the latest value. Work that reaches the network
 * wraps the call in runCatching and folds the outcome into a second update. That work is reloading
 * positions, loading places, geocoding and sending a command. A failure ends as an empty list, a
 * kept value or a failed flag rather than an exception. The layer toggles can start loadPlaces,
 * and sendCommand needs a vehicle focused earlier by selectVehicle.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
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
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/** The vehicle map (route tracking/map/{vehicleId}): the fleet, the focused vehicle, places and commands. */
class VehicleMapViewModel(
    trackingRepository: TrackingRepository,
    private val vehicleRepository: VehicleRepository,
    private val notifyRepository: NotifyRepository,
    private val customerSession: CustomerSession,
    deviceInfo: DeviceInfo,
    private val imageLoader: ImageLoader
) : Binding() {
    @JvmField
    val cache = trackingRepository

    /**
     * The starting state is built once from the customer's features, when the view model is
     * constructed.
     */
    @JvmField
    val state = MutableStateFlow(
        customerSession.features.let {
            // A null features object, or a flag that is not exactly true, leaves the matching
            // option off.
            TrackingUiState(showInput1 = it?.input1 == true, showInput2 = it?.input2 == true, showSendCommand = it?.engineCut == true)
        }
    )

    /**
     * A read-only view of the same flow for observers; all writes go through state.
     */
    @JvmField
    val uiState: StateFlow<TrackingUiState> = state

    /** How often the map refreshes, in milliseconds. */
    @JvmField
    val refreshInterval: StateFlow<Long> = deviceInfo.refreshIntervalMs.stateIn(viewModelScope, SharingStarted.Eagerly, 30_000L)

    /** The place markers of the layers loaded. */
    @JvmField
    val places: StateFlow<List<MapMarker>> = state.mapped<List<MapMarker>>(8).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Shows a place picked in the places panel: its layer on, a popup at it, the camera moved to it. */
    fun focusPlace(place: MapMarker) = state.update {
        // This code only turns layer flags on, never off. A POI gets no popup because its text and
        // position are null, while stations and zones get one at their position. The selection
        // count grows by one per pick, starting at 1 when nothing was selected, so picking the
        // same place twice gives counts 1 and then 2.
        it.copy(
            followFocused = false,
            poisVisible = it.poisVisible || place.type == MarkerType.POI,
            stationsVisible = it.stationsVisible || place.type == MarkerType.STATION,
            zonesVisible = it.zonesVisible || place.type == MarkerType.FORBIDDEN_ZONE,
            popupText = if (place.type == MarkerType.POI) null else place.title,
            popupIsStation = place.type == MarkerType.STATION,
            popupPosition = if (place.type == MarkerType.POI) null else place.position,
            selection = PlaceFocus(place, (it.selection?.count ?: 0) + 1)
        )
    }

    /** A tap on the map's background closes the place popup. */
    fun clearPopup() = state.update { it.copy(popupText = null, popupPosition = null) }

    /** Shows a place's popup (a tap on a POI, station or zone). */
    fun showPopup(text: String?, isStation: Boolean, position: LatLng?) =
        state.update { it.copy(popupText = text, popupIsStation = isStation, popupPosition = position) }

    /** Clears the command result once it has been shown. */
    fun clearCommandResult() = state.update { it.copy(commandResult = null, failed = false) }

    /** Reloads the fleet's positions; [showLoading] shows the spinner. */
    fun reload(showLoading: Boolean) {
        // The spinner flag is set before the launch. Both outcomes below clear it, whether or not
        // showLoading set it.
        if (showLoading) state.update { it.copy(loading = true) }
        // The fetch runs in viewModelScope, so clearing the view model cancels a fetch that has
        // not finished.
        viewModelScope.launch {
            // The cast checks only that the result is a List. A result of another type throws
            // inside runCatching and is handled as a failed fetch.
            @Suppress("UNCHECKED_CAST")
            val result = runCatching { cache.fetchAllVehicles(customerSession.id) as List<VehicleTracking> }
            // On success the vehicle list is replaced and updateCount goes up by one, for example
            // from 3 to 4, so two loads with equal lists still give unequal states. On failure
            // only loading is cleared, and the old vehicles stay.
            state.update { s ->
                result.fold({ s.copy(vehicles = it, loading = false, updateCount = s.updateCount + 1) }, { s.copy(loading = false) })
            }
        }
    }

    /** Focuses a vehicle (its marker's tap also starts VehicleLocationLookup). */
    fun selectVehicle(imei: String) {
        // followFocused is left unchanged, so after focusPlace has turned it off, tapping a
        // vehicle does not turn it back on.
        state.update { it.copy(focusedImei = imei) }
    }

    /** Looks up the address of vehicle [imei] and stores it; the IMEI stops being pending either way. */
    suspend fun lookupAddress(imei: String, lat: Double, lng: Double) {
        // Any exception, including one thrown by the repository, gives null, so a failed lookup
        // stores no address.
        val address = runCatching { vehicleRepository.address(lat, lng) }.getOrNull()
        state.update {
            // A found address is stored under the IMEI and replaces any earlier one. On failure
            // the address map is kept as it is.
            it.copy(
                addresses = if (address != null) it.addresses + (imei to address) else it.addresses,
                pendingAddresses = it.pendingAddresses - imei
            )
        }
    }

    fun setMapType(type: MapType) = state.update { it.copy(mapType = type) }

    /** Loads the POIs, stations and forbidden zones that the layers show. */
    fun loadPlaces() {
        // Setting placesLoading before the launch is what stops toggleLayer from starting a second
        // load while this one runs.
        state.update { it.copy(placesLoading = true) }
        viewModelScope.launch {
            val id = customerSession.id
            // The three loads run one after another, and each falls back to an empty list on its
            // own failure, so one failing layer does not blank the others.
            val pois = runCatching { vehicleRepository.pois(id) }.getOrDefault(emptyList())
            val stations = runCatching { vehicleRepository.stations(id) }.getOrDefault(emptyList())
            val zones = runCatching { vehicleRepository.zones(id) }.getOrDefault(emptyList())
            // If all three lists come back empty, because every load failed or nothing exists, a
            // later layer toggle starts loading again.
            state.update { it.copy(pois = pois, stations = stations, zones = zones, placesLoading = false) }
        }
    }

    /**
     * Each toggle flips one flag and goes through toggleLayer, so turning a layer on can start a
     * load.
     */
    fun togglePois() = toggleLayer { it.copy(poisVisible = !it.poisVisible) }

    fun toggleStations() = toggleLayer { it.copy(stationsVisible = !it.stationsVisible) }

    fun toggleZones() = toggleLayer { it.copy(zonesVisible = !it.zonesVisible) }

    /** Turns a layer on or off; a layer turned on before the places are loaded loads them, as the Places button does. */
    private fun toggleLayer(change: (TrackingUiState) -> TrackingUiState) {
        // updateAndGet returns the state after this change, so the check below sees the flag that
        // was just flipped.
        val s = state.updateAndGet(change)
        // A load starts only when some layer is on, no load is running and all three lists are
        // empty. For example, turning zones on with nothing loaded starts loadPlaces. Turning a
        // layer off starts a load only if another layer is still on.
        if ((s.poisVisible || s.stationsVisible || s.zonesVisible) && !s.placesLoading && s.pois.isEmpty() && s.stations.isEmpty() && s.zones.isEmpty()) {
            loadPlaces()
        }
    }

    fun showCommandDialog(show: Boolean) = state.update { it.copy(showCommandDialog = show) }

    /** Sends [command] to the focused vehicle; the result message says whether the server took it. */
    fun sendCommand(command: String, text: String) {
        // Without a focused vehicle the call returns at once and changes no state.
        val imei = state.value.focusedImei ?: return
        // sending is turned on, and any earlier result and failed flag are cleared, before the
        // request starts.
        state.update { it.copy(sending = true, commandResult = null, failed = false) }
        viewModelScope.launch {
            val result = runCatching { notifyRepository.submit(imei, command, text) }
            // Either way, sending ends and the dialog closes. On success the server's message is
            // shown, and failed is the opposite of its success flag. On an exception its message
            // is shown (empty if it has none), and failed is true.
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
    @JvmField val failed: Boolean = false,
    @JvmField val menuOpen: Boolean = false,
    @JvmField val messageRes: Int? = null,
    @JvmField val popupText: String? = null,
    @JvmField val popupIsStation: Boolean = false,
    @JvmField val popupPosition: LatLng? = null,
    @JvmField val selection: PlaceFocus? = null,
    @JvmField val extra: Any? = null,
    @JvmField val noPositionPlate: String? = null,
    @JvmField val flagX: Boolean = false,
    @JvmField val flagY: Boolean = false,
    @JvmField val extraZ: Any? = null,
    @JvmField val location: android.location.Location? = null,
    @JvmField val sent: Boolean = false,
    /** What the details card shows, from the customer's features: the inputs and the send-command button. */
    @JvmField val showInput1: Boolean = false,
    @JvmField val showInput2: Boolean = false,
    @JvmField val showSendCommand: Boolean = false
) {
    // This value is not a constructor parameter. It is computed from the popup fields each time a
    // state is built, including by copy.
    @JvmField val popupVisible = popupText != null && popupPosition != null

    companion object {
        /**
         * The minified copy(state, 26 values, mask): bit n of [mask] set keeps field n (fields in R8
         * order: 0 vehicles .. 30 failed; field 10 was removed). Fields 4 and 28-30 take no value:
         * a clear bit resets them.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: TrackingUiState, a0: List<VehicleTracking>?, a1: String?, a2: MapType?, a3: Boolean, a4: Boolean, a5: Any?, a6: Int,
            a7: Any?, a8: Set<*>?, a9: Boolean, a10: Boolean, a11: Boolean, a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Boolean,
            a17: Any?, a18: Boolean, a19: Any?, a20: Any?, a21: String?, a22: Boolean, a23: Boolean, a24: Any?, a25: Boolean, mask: Int
        ): TrackingUiState {
            // keep(n) tests bit n. For example, mask 0b101 keeps vehicles (bit 0) and mapType (bit
            // 2) and takes the focused IMEI from a1.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A new state is built here rather than through s.copy, so location, sent and the
            // three feature flags are carried over from s one by one. After bit 4, argument
            // numbers trail bit numbers: bit 5 takes loading from a4. Null list, map, set and
            // map-type arguments fall back to their defaults.
            return TrackingUiState(
                vehicles = if (keep(0)) s.vehicles else a0 ?: emptyList(),
                focusedImei = if (keep(1)) s.focusedImei else a1,
                mapType = if (keep(2)) s.mapType else a2 ?: MapType.NORMAL,
                followFocused = if (keep(3)) s.followFocused else a3,
                menuOpen = if (keep(4)) s.menuOpen else false,
                loading = if (keep(5)) s.loading else a4,
                messageRes = if (keep(6)) s.messageRes else a5 as Int?,
                updateCount = if (keep(7)) s.updateCount else a6,
                addresses = if (keep(8)) s.addresses else (a7 as Map<String, String>?) ?: emptyMap(),
                pendingAddresses = if (keep(9)) s.pendingAddresses else (a8 as Set<String>?) ?: emptySet(),
                poisVisible = if (keep(11)) s.poisVisible else a9,
                stationsVisible = if (keep(12)) s.stationsVisible else a10,
                zonesVisible = if (keep(13)) s.zonesVisible else a11,
                pois = if (keep(14)) s.pois else (a12 as List<MapPoi>?) ?: emptyList(),
                stations = if (keep(15)) s.stations else (a13 as List<MapStation>?) ?: emptyList(),
                zones = if (keep(16)) s.zones else (a14 as List<ForbiddenZone>?) ?: emptyList(),
                popupText = if (keep(17)) s.popupText else a15 as String?,
                popupIsStation = if (keep(18)) s.popupIsStation else a16,
                popupPosition = if (keep(19)) s.popupPosition else a17 as LatLng?,
                placesLoading = if (keep(20)) s.placesLoading else a18,
                selection = if (keep(21)) s.selection else a19 as PlaceFocus?,
                extra = if (keep(22)) s.extra else a20,
                noPositionPlate = if (keep(23)) s.noPositionPlate else a21,
                flagX = if (keep(24)) s.flagX else a22,
                flagY = if (keep(25)) s.flagY else a23,
                extraZ = if (keep(26)) s.extraZ else a24,
                showCommandDialog = if (keep(27)) s.showCommandDialog else a25,
                sending = if (keep(28)) s.sending else false,
                commandResult = if (keep(29)) s.commandResult else null,
                failed = if (keep(30)) s.failed else false,
                location = s.location,
                sent = s.sent,
                showInput1 = s.showInput1,
                showInput2 = s.showInput2,
                showSendCommand = s.showSendCommand
            )
        }
    }
}

/**
 * CommandStatus is another name for the same state type, not a separate class.
 */
typealias CommandStatus = TrackingUiState
