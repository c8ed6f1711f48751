/*
 * Lazily creates one preferences DataStore per delegate under double-checked locking on lock,
 * keeps it in INSTANCE, and returns that same store for every later Context.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in: DataStore's preferencesDataStore(name) delegate, with the fields the component reads.
 */
class PreferenceDataStoreSingletonDelegate(val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    @JvmField val produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val lock = Any()
    @JvmField @Volatile var INSTANCE: DataStore<Preferences>? = null

    /** The file the store keeps its preferences in, as preferencesDataStoreFile gives it. */
    fun file(context: Context): File = File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        INSTANCE ?: synchronized(lock) {
            INSTANCE ?: PreferenceDataStoreFactory.create(null, produceMigrations(thisRef.applicationContext), scope) { file(thisRef) }.also { INSTANCE = it }
        }
}
