/*
 * Resends a request while its response status is outside 200–299, closing each failed response
 * before the next try.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor.shopware

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

internal class ShopHttpRetryOnFailureInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var count = 0
        val request = chain.request()
        var response = chain.proceed(request)
        // count++ is post-increment, so with MAX_RETRY_COUNT 2 the request is sent at most three
        // times and the third failure is returned.
        while (!response.isSuccessful  && count++ < MAX_RETRY_COUNT) {
            Timber.tag("ShopWareRetry").d("[${count+1}] ${request.url.toUri().path}")
            // Releases the discarded response's body and connection.
            response.close()
            response = chain.proceed(request)
        }
        return response
    }

    companion object {
        private const val MAX_RETRY_COUNT = 2
    }
}
