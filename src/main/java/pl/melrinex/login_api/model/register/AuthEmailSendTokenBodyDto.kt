/*
 * Kotlinx-serializable data holder carrying only one email string, no token.
 */
package pl.melrinex.login_api.model.register

import kotlinx.serialization.Serializable

@Serializable
data class AuthEmailSendTokenBodyDto(
    val email: String
)
