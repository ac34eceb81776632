package pl.melrinex.uat_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "receiver" is read into phone; dateTime stays raw text and is never parsed here.
 */
@Serializable
data class UatSmsCodeDto(
    val dateTime: String,
    val message: String,
    @SerialName("receiver")
    val phone: String,
    val sender: String,
)
