/*
 * Serializable cart totals whose snake_case JSON keys map to camelCase properties.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only selectedShippingPrice is nullable, so it accepts a JSON null; the other three totals need
 * numeric values.
 */
@Serializable
data class CartTotalsDto(
    @SerialName("min_shipping_price")
    val minShippingPrice: Double,
    @SerialName("order_total_after_discounts")
    val orderTotalAfterDiscounts: Double,
    @SerialName("order_total_before_discounts")
    val orderTotalBeforeDiscounts: Double,
    @SerialName("selected_shipping_price")
    val selectedShippingPrice: Double?,
)
