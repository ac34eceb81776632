/*
 * Serializable GiftCardDto holding a message string and a success flag, both overriding interface
 * properties.
 */
package pl.melrinex.cart_api.model.giftcard

import kotlinx.serialization.Serializable

@Serializable
data class AssignGiftCardDto(
    override val message: String,
    override val success: Boolean
) : GiftCardDto
