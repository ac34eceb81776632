/*
 * Carries a refresh token as a request body; the token may be null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

data class RefreshTokenCredentials(val refreshToken: String?)
