package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the stored token to each request and reports a refused token (401) to [authInterceptor]. */
class ApiInterceptor(
    private val networkModule: NetworkModule,
    private val authInterceptor: AuthInterceptor
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { networkModule.token() }
        val request = chain.request().newBuilder()
        if (token != null) request.header("Authorization", "Bearer $token")
        val response = chain.proceed(request.build())
        if (response.code == 401 && token != null) authInterceptor.onUnauthorized()
        return response
    }
}
