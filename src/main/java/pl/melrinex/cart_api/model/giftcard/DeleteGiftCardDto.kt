/*
 * Serializable GiftCardDto with the same message and success fields as AssignGiftCardDto, kept as
 * a distinct type.
 */
package pl.melrinex.cart_api.model.giftcard

import kotlinx.serialization.Serializable

@Serializable
data class DeleteGiftCardDto(
    override val message: String,
    override val success: Boolean
) : GiftCardDto
