/*
 * Before sending each request, sets the stored user's token as a bearer Authorization header when
 * one exists, then adds every Api.HEADERS entry whose name the request does not already carry.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.quanenex.ajeanlouisdavid.api.Api
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.TokenUtil
import java.io.IOException

internal class HttpAuthorizeInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // An Authorization header the caller already set is replaced by the user's token rather
        // than kept; with no stored user or token, the request goes out unchanged.
        if(original.headers.names().contains("Authorization")) {
            HawkManager.getUser()?.token?.let {
                requestBuilder.header("Authorization", TokenUtil.getBearerToken(it))
            }
        } else {
            HawkManager.getUser()?.token?.let {
                requestBuilder.addHeader("Authorization", TokenUtil.getBearerToken(it))
            }
        }
        for ((key, value) in Api.HEADERS) {
            if(original.header(key) == null) {
                requestBuilder.addHeader(key, value)
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
