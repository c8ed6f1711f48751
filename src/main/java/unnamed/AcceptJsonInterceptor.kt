package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The client's header interceptor (kind 3): every call asks for JSON. */
class AcceptJsonInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
