/*
 * Keeps a base URL and an AppStateUtil alongside two token-refresh entry points that take an
 * OkHttp interceptor chain, plus shared names for HTTP headers and OAuth form parameters.
 */
package pl.quanenex.ajeanlouisdavid.util

import okhttp3.Interceptor

class OAuthUtil(
    private val baseUrl: String,
    private val appStateUtil: AppStateUtil
) {

    fun refreshTokenIfNeeded(chain: Interceptor.Chain) {

    }

    fun refreshSystemTokenIfNeeded(chain: Interceptor.Chain) {

    }

    companion object {
        const val HEADER_NAME_AUTH = "Authorization"

        const val HEADER_NAME_CONTENT_TYPE = "Content-Type"
        const val HEADER_JSON_CONTENT_VALUE = "application/json; charset=UTF-8"

        const val HEADER_NAME_VERSION = "X-Version"
        const val HEADER_NAME_CURRENT_VERSION = "x-current-version"
        const val HEADER_NAME_SYSTEM = "X-System"

        /**
         * Names of OAuth 2.0 token request form fields.
         */
        const val PARAM_REFRESH_TOKEN = "refresh_token"

        const val PARAM_PASSWORD = "password"
        const val PARAM_USER_NAME = "username"
        const val PARAM_GRANT_TYPE_NAME = "grant_type"
    }
}
