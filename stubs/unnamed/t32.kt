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
 * Stand-in: DataStore's preferencesDataStore(name) delegate, with its fields under the minified
 * names the component reads (a: migrations, b: scope, c: lock, d: the one store).
 */
class t32(val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    @JvmField val a: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
    @JvmField val b: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val c = Any()
    @JvmField @Volatile var d: DataStore<Preferences>? = null

    /** The file the store keeps its preferences in, as preferencesDataStoreFile gives it. */
    fun file(context: Context): File = File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        d ?: synchronized(c) {
            d ?: PreferenceDataStoreFactory.create(null, a(thisRef.applicationContext), b) { file(thisRef) }.also { d = it }
        }
}
