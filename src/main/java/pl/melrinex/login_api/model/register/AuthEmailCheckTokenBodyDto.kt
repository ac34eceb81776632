/*
 * Kotlinx-serializable data holder pairing an email string with a token string.
 */
package pl.melrinex.login_api.model.register

import kotlinx.serialization.Serializable

@Serializable
data class AuthEmailCheckTokenBodyDto(
    val email: String,
    val token: String
)
