/*
 * Models the cart response: option flags, a success flag and the items read from the psdata key.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must be present to decode.
 */
@Serializable
data class GetCartResponseDto(
    @SerialName("allow_use_giftcard") val allowUseGiftcard: Boolean,
    @SerialName("allow_use_discount") val allowUseDiscount: Boolean,
    @SerialName("use_simple_payment") val useSimplePayment: Boolean,
    @SerialName("is_free_order") val isFreeOrder: Boolean,
    @SerialName("psdata") val cartListItemDto: List<CartListItemDto>,
    @SerialName("success") val success: Boolean
)
