/*
 * Serializable voucher summary: an allowed count plus the added voucher entries.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CartVoucherDto(
    val allowed: Int,
    val added: List<CartVoucherItemDto>,
)
