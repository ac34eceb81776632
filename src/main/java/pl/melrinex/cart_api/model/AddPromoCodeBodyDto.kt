/*
 * Cart change body naming a discount, posted through changeCart to the same path as product
 * changes.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPromoCodeBodyDto(
    @SerialName("discount_name")
    val discountName: String,
    val addDiscount: Int
) : CartBodyDto
