/*
 * Holds a Google token, phone number and phone token for kotlinx serialization.
 */
package pl.melrinex.login_api.model.google

import kotlinx.serialization.Serializable

@Serializable
data class AuthGoogleSmsCodeVerifyBodyDto(
    val googleToken: String,
    val phone: String,
    val phoneToken: String
)
