/*
 * Serializable body pairing a Google token with a phone; both non-null.
 */
package pl.melrinex.login_api.model.google

import kotlinx.serialization.Serializable

@Serializable
data class AuthGoogleSmsCodeSendBodyDto(val googleToken: String, val phone: String)
