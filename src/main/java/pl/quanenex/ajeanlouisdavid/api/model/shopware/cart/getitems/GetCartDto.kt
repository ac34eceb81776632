/*
 * Holds a cart read from JSON by Gson: its line items, overall price and deliveries, each mapped
 * by serialized name.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

data class GetCartDto(
    @SerializedName("lineItems")
    val lineItems: List<LineItemDto>,
    @SerializedName("price")
    val price: CartPriceDto,
    @SerializedName("deliveries")
    val deliveries: List<DeliveryDto>
)
