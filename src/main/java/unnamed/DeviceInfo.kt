package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The app's settings in the DataStore: the refresh interval and the map text. */
class DeviceInfo(val dataStore: DataStore<Preferences>) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val refresh: Flow<MapRefresh> = dataStore.data.mapped(0)

    /** The refresh interval in milliseconds, at least 5 seconds. */
    val refreshIntervalMs: Flow<Long> = refresh.mapped(6)

    val mapText: Flow<MapText> = dataStore.data.mapped(1)

    suspend fun setRefreshInterval(seconds: Int) {
        dataStore.edit { it[IntervalKeys.INTERVAL] = seconds }
    }
}

/** Runs each value of this flow through MapDataSource's conversion [kind]. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<*>.mapped(kind: Int): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@mapped.collect { MapDataSource(collector as FlowCollector<Any?>, kind).emit(it) }
    }
}

/** The settings' DataStore keys. */
object IntervalKeys {
    val INTERVAL = intPreferencesKey("refresh_interval")
    val ENABLED = booleanPreferencesKey("refresh_enabled")
    val FLAG = booleanPreferencesKey("refresh_flag")
    val ENABLED_TEXT = booleanPreferencesKey("map_text_enabled")
    val TEXT = stringPreferencesKey("map_text")
}

object PreferenceKeys {
    val ENTRY = stringPreferencesKey("entry")
}

/** The refresh setting: every [seconds], when [enabled]. */
data class MapRefresh(val seconds: Int, val enabled: Boolean, val flag: Boolean)

/** The text shown on the map, empty when disabled. */
data class MapText(val text: String, val enabled: Boolean)

/** The map text as typed in settings. */
data class MapTextInput(val text: String)

typealias MapTextViewModel = AlarmSettingsViewModel

/** Saves the map text and whether it shows, in the app's DataStore. */
class SaveMapTextBlock(val enabled: Boolean, val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkNotNull(dataStoreDelegate.INSTANCE).edit {
            it[IntervalKeys.ENABLED_TEXT] = enabled
            it[IntervalKeys.TEXT] = text
        }
    }
}
