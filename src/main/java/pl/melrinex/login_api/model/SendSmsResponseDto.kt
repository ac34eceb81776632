/*
 * Serializable wrapper for a list of strings under requiredFields, which must be present when
 * decoding because it has no default.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SendSmsResponseDto(
    val requiredFields: List<String>,
)
