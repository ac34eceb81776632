/*
 * Carries three Google auth token strings and an optional email, serializable with
 * kotlinx.serialization.
 */
package pl.melrinex.login_api.model.google

import kotlinx.serialization.Serializable

@Serializable
data class AuthGoogleDto(
    val accessToken: String,
    val refreshToken: String,
    val token: String,
    val email: String? = null
)
