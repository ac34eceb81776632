/*
 * Serializable voucher entry; SerialName maps snake_case JSON keys to camelCase properties.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only voucherDiscountAmount accepts a JSON null; every other field needs a value.
 */
@Serializable
data class CartVoucherItemDto(
    @SerialName("delete_url") val deleteUrl: String,
    @SerialName("id_cart_rule") val idCartRule: String,
    val name: String,
    val type: String,
    @SerialName("voucher_discount_amount") val voucherDiscountAmount: Double?,
)
