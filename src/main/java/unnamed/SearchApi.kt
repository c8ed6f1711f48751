/*
 * These are Retrofit calls on one path that read and replace the alarm settings, keyed by a
 * customer id query, with the new values sent as the body.
 */
package unnamed

import com.ts.fleet.data.model.AlarmSettingsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface SearchApi {
    @GET("alarm-settings")
    suspend fun getAlarmSettings(@Query("customer_id") customerId: Long?): AlarmSettingsResponse

    @PUT("alarm-settings")
    suspend fun saveAlarmSettings(@Query("customer_id") customerId: Long?, @Body values: Map<String, Boolean>): AlarmSettingsResponse
}
