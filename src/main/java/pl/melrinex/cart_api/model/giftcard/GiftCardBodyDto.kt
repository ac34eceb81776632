/*
 * Serializable card number, PIN and secure code, all required, with card number and secure code
 * under snake_case serial names.
 */
package pl.melrinex.cart_api.model.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardBodyDto(
    @SerialName(value = "card_number")
    val cardNumber: String,
    val pin: String,
    @SerialName(value = "secure_code")
    val secureCode: String,
)
