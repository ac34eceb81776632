/*
 * Holds a list price and its percentage, as read from JSON by Gson.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

data class ListPriceDto(
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("price")
    val price: Double
)
