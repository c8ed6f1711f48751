/*
 * Retrofit calls for login and the current user, with paths relative to the client's base URL.
 */
package unnamed

import com.ts.fleet.data.model.AuthResponse
import com.ts.fleet.data.model.LoginRequest
import com.ts.fleet.data.model.MeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): AuthResponse

    @GET("auth/me")
    suspend fun me(): MeResponse
}
