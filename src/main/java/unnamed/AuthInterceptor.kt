package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Tells the session gate that the server refused the stored token. */
class AuthInterceptor {
    private val expired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val sessionExpired: SharedFlow<Unit> get() = expired

    fun onUnauthorized() {
        expired.tryEmit(Unit)
    }
}
