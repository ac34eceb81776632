/*
 * Serializable pairing of an amount with a list of gift entries.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CartGiftWrapperDto(
    val amount: Double,
    val list: List<CartGiftDto>,
)
