/*
 * Holds the settings screen's state in one MutableStateFlow fed from three sources: DataStore
 * settings from deviceInfo, the profile from authRepository, and the alarm switches loaded and
 * saved through searchRepository for the session's customer id. Every update goes through
 * SettingsUiState.copy with a mask saying which fields to keep. Each coroutine therefore writes
 * only its own fields, whatever order they finish in. The alarm list loads after the profile call
 * has finished, whether that call succeeded or failed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ts.fleet.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Settings: the account, the refresh interval, the map text and the alarm types the user gets. */
class AlarmSettingsViewModel(
    deviceInfo: DeviceInfo,
    private val searchRepository: SearchRepository,
    private val authRepository: AuthRepository,
    private val customerSession: CustomerSession
) : Binding() {
    @JvmField
    val repository = deviceInfo

    @JvmField
    val state = MutableStateFlow(SettingsUiState(AppSettings(), "", null, null, emptyMap<String, Boolean>(), false, false, null))

    @JvmField
    val uiState: StateFlow<SettingsUiState> = state

    init {
        viewModelScope.launch {
            // Emits again whenever either the refresh interval or the map text changes. The mask
            // 0xFF xor 0x01 = 0xFE replaces only the app settings and keeps everything else.
            combine(deviceInfo.refresh, deviceInfo.mapText) { refresh, text -> AppSettings(refresh.seconds, text) }
                .collect { settings -> state.update { SettingsUiState.copy(it, settings, null, null, null, null, false, false, null, KEEP xor APP) } }
        }
        viewModelScope.launch {
            // A failed profile call is swallowed: the account fields stay as they were, and the
            // alarm load below still runs.
            runCatching { authRepository.profile() }.onSuccess { me ->
                val customer = me.customer ?: me.customers.firstOrNull()
                state.update {
                    // The mask 0xFF ^ 0x02 ^ 0x04 ^ 0x08 = 0xF1 replaces the username, server name
                    // and map API. The map API comes from the first listed customer when the
                    // profile names none.
                    SettingsUiState.copy(it, null, me.user.username, me.user.serverName, customer?.mapApi, null, false, false, null, KEEP xor USER xor SERVER xor MAP)
                }
            }
            // Runs after profile(), which fills customerSession's id when it fetches from the API,
            // so the load below can read that id.
            loadAlarmSettings()
        }
    }

    fun loadAlarmSettings() {
        // Sets loading and clears any earlier error before the request starts: mask 0xFF ^ 0x20 ^
        // 0x80 = 0x5F.
        state.update { SettingsUiState.copy(it, null, null, null, null, null, true, false, null, KEEP xor LOADING xor ERROR) }
        viewModelScope.launch {
            val result = runCatching { searchRepository.load(customerSession.id) }
            // On success, mask 0xCF replaces the alarms with the result and turns loading off. On
            // failure the old alarms stay, and the error string resource is set.
            state.update { s ->
                result.fold(
                    { SettingsUiState.copy(s, null, null, null, null, it, false, false, null, KEEP xor ALARMS xor LOADING) },
                    { SettingsUiState.copy(s, null, null, null, null, null, false, false, R.string.error_alarm_settings, KEEP xor LOADING xor ERROR) }
                )
            }
        }
    }

    /** Turns every key of one alarm row on or off and saves it; a refused save restores the row. */
    fun setAlarms(keys: List<String>, enabled: Boolean) {
        // Kept so that a failed save can put the row back exactly as it was.
        val before = state.value.alarmValues
        @Suppress("UNCHECKED_CAST")
        val changed = (before as Map<String, Boolean>) + keys.associateWith { enabled }
        // The switches change on screen at once, with saving set and any old error cleared, before
        // the server answers.
        state.update { SettingsUiState.copy(it, null, null, null, null, changed, false, true, null, KEEP xor ALARMS xor SAVING xor ERROR) }
        viewModelScope.launch {
            // Only this row's keys are sent. On success, whatever the repository returns replaces
            // the whole alarm map.
            val result = runCatching { searchRepository.save(customerSession.id, keys.associateWith { enabled }) }
            state.update { s ->
                result.fold(
                    { SettingsUiState.copy(s, null, null, null, null, it, false, false, null, KEEP xor ALARMS xor SAVING) },
                    { SettingsUiState.copy(s, null, null, null, null, before, false, false, R.string.error_save_alarm_settings, KEEP xor ALARMS xor SAVING xor ERROR) }
                )
            }
        }
    }

    fun onRefreshIntervalChange(seconds: Int) {
        // The new interval reaches the state indirectly, through deviceInfo.refresh and the
        // combine in init.
        viewModelScope.launch { repository.setRefreshInterval(seconds) }
    }

    /** Saves the map text (trimmed) and whether the map shows it. */
    fun saveMapText(text: String, enabled: Boolean) {
        // The save runs in VehicleListLoader inside viewModelScope, so it is cancelled if the view
        // model is cleared.
        viewModelScope.launch(block = VehicleListLoader(this, enabled, MapTextInput(text), 0))
    }

    private companion object {
        // SettingsUiState.copy keeps each field whose bit is set.
        const val KEEP = 0xFF
        const val APP = 0x01
        const val USER = 0x02
        const val SERVER = 0x04
        const val MAP = 0x08
        const val ALARMS = 0x10
        const val LOADING = 0x20
        const val SAVING = 0x40
        const val ERROR = 0x80
    }
}

/** The settings kept on the device. */
data class AppSettings(val refreshSeconds: Int = 30, val mapText: MapText = MapText("", true))
