/*
 * Serializable body that pairs an email address with a token string.
 */
package pl.melrinex.login_api.model.reset

import kotlinx.serialization.Serializable

@Serializable
data class ResetCheckBodyDto(
    val email: String,
    val token: String
)
