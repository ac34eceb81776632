/*
 * Kotlinx-serializable holder of email, phone and token strings, none having defaults.
 */
package pl.melrinex.login_api.model.register

import kotlinx.serialization.Serializable

@Serializable
data class AuthPhoneCheckTokenBodyDto(
    val email: String,
    val phone: String,
    val token: String
)
