/*
 * Attaches Presta authentication headers: outside production it always adds a basic Authorization
 * header, and when the token store holds a token it also sends that access token as Jld-Token.
 */
package pl.melrinex.base.net.prestashop

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.melrinex.base.env.Environment
import pl.melrinex.base.store.TokenStore

class PrestaTokenInterceptor(
    private val environment: Environment,
    private val tokenStore: TokenStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (tokenStore.emptyPragmatistsToken) {
            return chain.proceed(
                maybeAddUatAuthHeader(chain.request().newBuilder()).build()
            )
        }

        val newRequest =
            maybeAddUatAuthHeader(chain.request().newBuilder()
                .header("Jld-Token", tokenStore.pragmatistsToken.accessToken.toString()))
                .build()

        return chain.proceed(newRequest)
    }

    private fun maybeAddUatAuthHeader(requestBuilder: Request.Builder): Request.Builder {
        // The isProd flag decides this, not isProdRelease, so this header depends on a different
        // environment flag than the base-URL rewrite does.
        if (environment.isProd) {
            return requestBuilder
        }
        return requestBuilder.header("Authorization", Credentials.basic("admin", "UAT_PASSWORD_PLACEHOLDER"))
    }
}
