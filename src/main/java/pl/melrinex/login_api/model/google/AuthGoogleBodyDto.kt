/*
 * Serializable data class that carries a single Google token string.
 */
package pl.melrinex.login_api.model.google

import kotlinx.serialization.Serializable

@Serializable
data class AuthGoogleBodyDto(
    val googleToken: String
)
