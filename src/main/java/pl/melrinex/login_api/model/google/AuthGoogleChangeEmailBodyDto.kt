/*
 * Serializable data class with a Google token, a phone and phone token, and a shouldChangeEmail
 * flag.
 */
package pl.melrinex.login_api.model.google

import kotlinx.serialization.Serializable

@Serializable
data class AuthGoogleChangeEmailBodyDto(
    val googleToken: String,
    val phone: String,
    val phoneToken: String,
    val shouldChangeEmail: Boolean
)
