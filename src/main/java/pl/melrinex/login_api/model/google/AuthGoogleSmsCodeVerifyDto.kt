/*
 * Serializable payload carrying a Google user's profile and an access/refresh token pair, all
 * three nullable.
 */
package pl.melrinex.login_api.model.google

import kotlinx.serialization.Serializable

@Serializable
data class AuthGoogleSmsCodeVerifyDto(
    val googleUserJson: GoogleUserJson?,
    val accessToken: String?,
    val refreshToken: String?
) {
    /**
     * All three fields lack defaults, so decoding fails when email, firstName or lastName is
     * absent.
     */
    @Serializable
    data class GoogleUserJson(
        val email: String,
        val firstName: String,
        val lastName: String,
    )
}
