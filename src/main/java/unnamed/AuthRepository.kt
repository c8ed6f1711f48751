package unnamed

import android.util.Log
import com.ts.fleet.data.model.LoginRequest
import com.ts.fleet.data.model.MeResponse

/** Login, the current profile and logout. */
class AuthRepository(
    private val api: AuthApi,
    private val networkModule: NetworkModule,
    private val customerSession: CustomerSession,
    private val preferencesStore: PreferencesStore,
    private val geoService: GeoService
) : ServiceDependency {
    override suspend fun isLoggedIn(): Boolean = networkModule.token() != null

    /** Stores the token, loads the profile and registers the device's push token. */
    suspend fun login(username: String, password: String): MeResponse {
        networkModule.saveToken(api.login(LoginRequest(username, password)).token)
        val profile = profile()
        runCatching { geoService.registerSaved() }.onFailure { Log.w("AuthRepository", "push register failed", it) }
        return profile
    }

    /** The user, customer and features, loaded once per login. */
    suspend fun profile(): MeResponse = preferencesStore.profile ?: api.me().also { me ->
        preferencesStore.profile = me
        val customer = me.customer ?: me.customers.firstOrNull()
        customerSession.id = customer?.id
        customerSession.value = customer?.name.orEmpty()
        customerSession.features = me.features
    }

    /** Unregisters the device (a failure does not stop logout), then forgets the token and the profile. */
    suspend fun logout() {
        runCatching { geoService.unregister() }.onFailure { Log.w("AuthRepository", "push unregister failed", it) }
        networkModule.clearToken()
        preferencesStore.profile = null
        preferencesStore.history = null
        customerSession.id = null
        customerSession.value = ""
        customerSession.features = null
    }
}
