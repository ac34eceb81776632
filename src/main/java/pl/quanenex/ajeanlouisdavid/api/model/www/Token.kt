/*
 * Holds an access token and a refresh token, either of which may be null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

data class Token(
    val accessToken: String? = null,
    val refreshToken: String? = null
)
