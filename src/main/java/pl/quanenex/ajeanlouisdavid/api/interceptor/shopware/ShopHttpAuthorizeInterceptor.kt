/*
 * Fills in the Authorization header from the user stored by HawkManager, formatted by
 * TokenUtil.getBearerToken.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor.shopware

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.TokenUtil

/**
 * Adds the stored user's bearer token to shop requests that carry no Authorization of their own.
 */
class ShopHttpAuthorizeInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // A request that already has an Authorization header is sent unchanged; when no token is
        // stored, the request goes on without one.
        if (original.header("Authorization") == null) {
            HawkManager.getUser().token?.let {
                requestBuilder.header("Authorization", TokenUtil.getBearerToken(it))
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
