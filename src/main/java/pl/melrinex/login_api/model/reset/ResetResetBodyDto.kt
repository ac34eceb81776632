/*
 * Serializable request body carrying an email, a password and a token.
 */
package pl.melrinex.login_api.model.reset

import kotlinx.serialization.Serializable

@Serializable
data class ResetResetBodyDto(
    val email: String,
    val password: String,
    val token: String,
)
