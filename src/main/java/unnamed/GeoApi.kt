/*
 * Retrofit interface for push device endpoints: each suspend call POSTs its request object as the
 * body and returns the server's CommandResponse.
 */
package unnamed

import com.ts.fleet.data.api.CommandResponse
import com.ts.fleet.data.model.RegisterDeviceRequest
import com.ts.fleet.data.model.UnregisterDeviceRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface GeoApi {
    @POST("devices/register")
    suspend fun register(@Body request: RegisterDeviceRequest): CommandResponse

    @POST("devices/unregister")
    suspend fun unregister(@Body request: UnregisterDeviceRequest): CommandResponse
}
