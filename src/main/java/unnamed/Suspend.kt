package unnamed

import android.util.Log
import com.ts.fleet.push.GpsFleetFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope

/** R8's merged `suspend CoroutineScope.() -> Unit` lambdas (owner, argument, completion, kind). The push service's: 16 refreshes the in-app alerts after a message, 17 registers a new token. */
class Suspend(private val owner: Any?, private val argument: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Any?, completion: Any?, kind: Int) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val service = owner as? GpsFleetFirebaseMessagingService ?: return
        when (kind) {
            16 -> service.notificationsRepository.updates.emit(Unit)
            17 -> {
                val token = argument as String
                if (service.serviceDependency.isLoggedIn()) {
                    runCatching { service.baseRepository.register(token) }
                        .onFailure { Log.w("GpsFleetFirebaseMessagingService", "push token registration failed", it) }
                } else {
                    service.baseRepository.save(token)
                }
            }
        }
    }
}
