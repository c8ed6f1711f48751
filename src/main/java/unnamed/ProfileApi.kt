package unnamed

import com.ts.fleet.data.model.TrackingCurrentResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface ProfileApi {
    /** Null filters are left out of the query. */
    @GET("tracking/current")
    suspend fun getCurrentTracking(
        @Query("plate") plate: String? = null,
        @Query("customer_id") customerId: Long?,
        @Query("group_id") groupId: Long? = null,
        @Query("status") status: String? = null,
        @Query("date_from") dateFrom: String? = null,
        @Query("date_to") dateTo: String? = null,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): TrackingCurrentResponse

    /** The raw body: a list, or an object holding "groups" or "data". */
    @GET("groups")
    suspend fun getGroups(@Query("customer_id") customerId: Long?): ResponseBody
}
