/*
 * Declares the app's preferences DataStore as a Context extension property backed by one shared
 * delegate, so every Context reaches the same store.
 */
@file:JvmName("DataStoreKt")

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.reflect.KProperty

/** The app's one preferences DataStore, file "settings". */
@JvmField
val dataStoreDelegate = PreferenceDataStoreSingletonDelegate("settings")

val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

@JvmField
val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::dataStore)
