/*
 * Compares the failed request's bearer with the stored token, then either retries with a fresher
 * bearer or blocks on a refresh call; returning null lets OkHttp hand the 401 back to the caller.
 */
package pl.melrinex.login_data.net

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import pl.melrinex.base.store.TokenStore
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.RefreshTokenBodyDto
import pl.melrinex.user_data.store.UserStore
import timber.log.Timber

/**
 * Called by OkHttp on a 401 from the authorizing client: refreshes the tokens through
 * POST /api/login/refresh and retries the request once with the new bearer. A refresh token that
 * the server rejects logs the user out locally. LoginApi must come from the non-authorizing
 * client, so the refresh call itself never comes back here.
 */
class PragmatistsAuthenticator(
    private val userStore: UserStore,
    private val tokenStore: TokenStore,
    private val loginApi: LoginApi,
    private val ioDispatcher: CoroutineDispatcher,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The retried request failed again, so give up.
        if (response.priorResponse != null) return null
        val token = tokenStore.pragmatistsToken

        // The lock serialises concurrent 401s on this instance, so the first one refreshes and the
        // rest take the branch below with the new bearer.
        synchronized(this) {
            // Without a refresh token nothing can be refreshed, so the 401 stands.
            val refreshToken = token.refreshToken ?: return null
            // Another call refreshed the token meanwhile; retry with it.
            if (response.request.header(AUTHORIZATION) != token.bearerAccessToken) {
                return response.request.withBearer(token.bearerAccessToken)
            }
            return try {
                // runBlocking bridges the suspending API into OkHttp's synchronous callback,
                // holding the lock and the thread until the refresh returns.
                val newToken = runBlocking(ioDispatcher) {
                    loginApi.refreshToken(RefreshTokenBodyDto(refreshToken = refreshToken))
                }
                // Both tokens are replaced before the retry, so the next 401 is compared against
                // the new bearer.
                token.accessToken = newToken.accessToken
                token.refreshToken = newToken.refreshToken
                response.request.withBearer(token.bearerAccessToken)
            } catch (e: Exception) {
                Timber.e(e)
                // Only these two errors end the session; other failures, such as network errors,
                // keep the stored tokens.
                if (e is PragmatistsError.UnauthorizedError || e is PragmatistsError.BadRequestError) {
                    runBlocking(ioDispatcher) { token.deleteToken() }
                    userStore.deleteUser()
                }
                null
            }
        }
    }

    private fun Request.withBearer(bearer: String): Request =
        newBuilder().header(AUTHORIZATION, bearer).build()
}

private const val AUTHORIZATION = "Authorization"
