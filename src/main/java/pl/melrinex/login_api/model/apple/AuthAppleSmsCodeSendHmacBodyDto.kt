/*
 * Pairs a body string with hmacToken; decoding fails if either is missing.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleSmsCodeSendHmacBodyDto(
    val body: String,
    val hmacToken: String,
)
