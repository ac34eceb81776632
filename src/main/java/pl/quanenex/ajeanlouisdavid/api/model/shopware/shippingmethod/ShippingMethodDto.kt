/*
 * Maps one shipping method from JSON through Gson, nesting a delivery time and a list of price
 * entries.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod

import com.google.gson.annotations.SerializedName

/**
 * Only inpost and price have nullable types, and price can hold several ShippingPriceDto entries.
 */
data class ShippingMethodDto(
    @SerializedName("id") val id: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("deliveryTime") val deliveryTime: DeliveryTimeDto,
    @SerializedName("inpost") val inpost: String?,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: List<ShippingPriceDto>?
)
