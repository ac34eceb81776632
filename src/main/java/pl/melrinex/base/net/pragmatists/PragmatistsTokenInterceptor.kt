/*
 * Adds a bearer Authorization header from the token store to requests that lack one, and passes
 * requests through unchanged when the stored token is empty.
 */
package pl.melrinex.base.net.pragmatists

import okhttp3.Interceptor
import okhttp3.Response
import pl.melrinex.base.store.TokenStore

class PragmatistsTokenInterceptor(
    private val tokenStore: TokenStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (tokenStore.emptyPragmatistsToken) {
            return chain.proceed(chain.request())
        }

        val originalRequest = chain.request()
        // A caller-supplied Authorization header is kept as it is, so explicit credentials take
        // precedence over the stored token.
        val alreadyAuthenticated = originalRequest.header("Authorization") != null

        val request = if (alreadyAuthenticated) {
            originalRequest
        } else {
            val authenticatedRequest =
                originalRequest.newBuilder()
                    .header(
                        name = "Authorization",
                        value = tokenStore.pragmatistsToken.bearerAccessToken
                    )
                    .build()
            authenticatedRequest
        }
        return chain.proceed(request)
    }
}
