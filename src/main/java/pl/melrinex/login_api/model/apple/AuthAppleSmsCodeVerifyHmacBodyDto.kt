/*
 * Serializable data class that pairs a body string with an HMAC token string.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleSmsCodeVerifyHmacBodyDto(
    val body: String,
    val hmacToken: String
)
