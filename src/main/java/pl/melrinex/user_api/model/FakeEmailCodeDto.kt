/*
 * Serializable record of one fake email: its text, send time and recipient.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class FakeEmailCodeDto(
    val content: String,
    val dateTime: String,
    val receiver: String,
)
