/*
 * Describes one delivery of a past order by its shipping costs and method. @field: puts the
 * annotations on the backing fields, which Gson reads by reflection.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items.OrderHistoryShippingCostDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod.ShippingMethodDto

data class OrderHistoryDeliveryDto(
    @field:SerializedName("shippingCosts")
    val shippingCosts: OrderHistoryShippingCostDto,

    @field:SerializedName("shippingMethod")
    val shippingMethod: ShippingMethodDto,
)
