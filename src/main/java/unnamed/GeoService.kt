package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.ts.fleet.data.model.RegisterDeviceRequest
import com.ts.fleet.data.model.UnregisterDeviceRequest

/** Registers this device's push token with the server, and unregisters it at logout. */
class GeoService(private val api: GeoApi, context: Context) {
    private val prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE)

    @SuppressLint("HardwareIds")
    private val deviceId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** Keeps [token] as the device's push token and registers it. */
    suspend fun register(token: String) {
        save(token)
        api.register(RegisterDeviceRequest(token, deviceId))
    }

    /** Keeps [token] for the next login's registration. */
    fun save(token: String) {
        prefs.edit().putString(TOKEN, token).apply()
    }

    /** Registers the kept token again, for a new login; nothing without one. */
    suspend fun registerSaved() {
        prefs.getString(TOKEN, null)?.let { register(it) }
    }

    suspend fun unregister() {
        val token = prefs.getString(TOKEN, null) ?: return
        api.unregister(UnregisterDeviceRequest(token, deviceId))
    }

    private companion object {
        const val TOKEN = "push_token"
    }
}
