/*
 * Two suspending Retrofit GETs for alerts: the recent list and the unread count, parsed into
 * response objects.
 */
package unnamed

import com.ts.fleet.data.model.NotificationCountResponse
import com.ts.fleet.data.model.NotificationsRecentResponse
import retrofit2.http.GET

interface RouteApi {
    @GET("notifications/recent")
    suspend fun getRecent(): NotificationsRecentResponse

    @GET("notifications/count")
    suspend fun getCount(): NotificationCountResponse
}
