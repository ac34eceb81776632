/*
 * Adds the default cr-source and cr-version headers to each request, each only when the request
 * does not already set it, so values given per call win.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor.shopware

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class ShopHttpHeadersInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        if (!original.headers.names().contains("cr-source")) {
            requestBuilder.addHeader("cr-source", "android")
        }
        if (!original.headers.names().contains("cr-version")) {
            // Hard-coded here, so it only changes when this line is edited.
            requestBuilder.addHeader("cr-version", "5.5.1")
        }
        return chain.proceed(requestBuilder.build())
    }
}
