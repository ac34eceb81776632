/*
 * Rewrites the Cache-Control header on each response after the rest of the chain returns it.
 * Responses default to no-cache and no-store, so nothing is reused; a request with
 * X-Android-Cache-Time instead gets max-age of that many hours.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class HttpCacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // The request's own Cache-Control is ignored; only the custom hours header decides.
        var cache = CacheControl.Builder().noCache().noStore().build()
        val cacheHoursHeader = request.header(HEADER_NAME_ANDROID_CACHE_TIME)
        if (cacheHoursHeader != null) {
            // For a header value of 2 the response gets max-age=7200; a non-numeric value makes
            // toInt() throw NumberFormatException.
            cache = CacheControl.Builder()
                .maxAge(cacheHoursHeader.toInt(), TimeUnit.HOURS)
                .build()
        }
        return response.newBuilder()
            .header(HEADER_NAME_CACHE, cache.toString())
            .build()
    }

    companion object {
        const val HEADER_NAME_ANDROID_CACHE_TIME = "X-Android-Cache-Time"
        const val HEADER_NAME_LOG_REQUEST_BODY = "X-Logging-Request-Body"
        const val HEADER_NAME_LOG_RESPONSE_BODY = "X-Logging-Response-Body"
        const val HEADER_NAME_CACHE = "Cache-Control"
    }
}
