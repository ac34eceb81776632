/*
 * Adds the stored Shopware context token as sw-context-token to requests that lack that header. A
 * value the caller already set is left alone, and a blank stored token adds nothing.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor.shopware

import okhttp3.Interceptor
import okhttp3.Response
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import java.io.IOException

internal class ShopHttpContextTokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        if (!original.headers.names().contains("sw-context-token")) {
            // Read on every call, so a token saved later is used without rebuilding the client.
            HawkManager.getShopWareContext().shopWareToken
                .takeIf { it.isNotBlank() }
                ?.let {
                    requestBuilder.addHeader(
                        "sw-context-token",
                        it
                    )
                }
        }
        return chain.proceed(requestBuilder.build())
    }
}
