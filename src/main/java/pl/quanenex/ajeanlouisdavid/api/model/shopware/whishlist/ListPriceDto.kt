/*
 * Gson model of a list price with its discount and percentage, each key read into a field of the
 * same name.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName

data class ListPriceDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("price")
    val price: Double
)
