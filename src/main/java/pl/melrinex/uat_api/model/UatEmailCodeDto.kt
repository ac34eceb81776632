/*
 * Serializable record of one email: its content, receiver, and a dateTime kept as an unparsed
 * string.
 */
package pl.melrinex.uat_api.model

import kotlinx.serialization.Serializable

@Serializable
data class UatEmailCodeDto(
    val content: String,
    val dateTime: String,
    val receiver: String,
)
