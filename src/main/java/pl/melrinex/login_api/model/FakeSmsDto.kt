/*
 * Serializable SMS record in which the JSON key receiver fills phone. All four string fields are
 * required.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FakeSmsDto(
    val dateTime: String,
    val message: String,
    @SerialName("receiver")
    val phone: String,
    val sender: String
)
