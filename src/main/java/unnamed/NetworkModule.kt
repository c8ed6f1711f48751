/*
 * Stores, reads and removes one string preference under a single DataStore key; each call suspends
 * until its read or edit completes.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** Keeps the login token in the DataStore. */
class NetworkModule(private val dataStore: DataStore<Preferences>) {
    /**
     * Reads one snapshot rather than a stream, so it gives null when no token was saved.
     */
    suspend fun token(): String? = dataStore.data.first()[TOKEN]

    suspend fun saveToken(token: String) {
        dataStore.edit { it[TOKEN] = token }
    }

    suspend fun clearToken() {
        dataStore.edit { it.remove(TOKEN) }
    }

    private companion object {
        val TOKEN = stringPreferencesKey("auth_token")
    }
}
