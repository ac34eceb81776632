/*
 * Gson reads a delivery's shipping costs into a nested type and keeps only totalPrice.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

data class DeliveryDto(
    @SerializedName("shippingCosts") val shippingCosts: ShippingCostsDto,
) {
    /**
     * Code outside this file must refer to this type as DeliveryDto.ShippingCostsDto.
     */
    data class ShippingCostsDto(
        @SerializedName("totalPrice") val totalPrice: Double,
    )
}
