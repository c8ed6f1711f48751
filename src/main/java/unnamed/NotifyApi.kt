package unnamed

import com.ts.fleet.data.api.CommandResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NotifyApi {
    /** Body: imei, command, and the optional text. */
    @POST("commands")
    suspend fun sendCommand(@Body body: Map<String, String>): CommandResponse
}
