/*
 * Holds a decoded checkout reply: cart and customer ids, gift card, simple payment and free-order
 * flags, a success flag and the item list.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map onto camelCase properties, and the item list is read from the key
 * "psdata".
 */
@Serializable
data class CheckoutResponseDto(
    @SerialName("id_cart") val idCart: Int,
    @SerialName("id_customer") val idCustomer: Int,
    @SerialName("allow_use_giftcard") val allowUseGiftcard: Boolean,
    @SerialName("use_simple_payment") val useSimplePayment: Boolean,
    @SerialName("is_free_order") val isFreeOrder: Boolean,
    @SerialName("success") val success: Boolean,
    @SerialName("psdata") val checkoutListItemDto: List<CheckoutResponseItemDto>
)
