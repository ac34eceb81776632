/*
 * Gift card balance, held as a String, so decoding does no numeric parsing.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CartGiftCardDto(
    val balance: String
)
