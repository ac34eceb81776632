/*
 * Carries only the shipping total that Gson reads from JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items

import com.google.gson.annotations.SerializedName

data class OrderHistoryShippingCostDto(
    @SerializedName("totalPrice") val totalPrice: Double
)
