/*
 * Holds an access token and a refresh token, each of which may be null; createBasic returns one
 * with both null.
 */
package pl.quanenex.ajeanlouisdavid.domain

data class JLDToken(
    val accessToken: String? = null,
    val refreshToken: String? = null
) {
    companion object {
        /**
         * A token that holds nothing yet.
         */
        fun createBasic() = JLDToken()
    }
}
