package unnamed

import com.ts.fleet.data.model.AppNotification
import kotlinx.coroutines.flow.MutableSharedFlow

/** The alerts: the recent list and the unread count; [updates] fires when a push arrives. */
class RouteRepository(private val api: RouteApi) {
    @JvmField
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun load(): List<AppNotification> = api.getRecent().data

    suspend fun unreadCount(): Int = api.getCount().count
}
