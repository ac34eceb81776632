/*
 * Gson model of a wishlist item's price; listPrice is nullable since it may be absent, while both
 * totals are plain doubles.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName

data class CalculatedPriceDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("listPrice")
    val listPrice: ListPriceDto?,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("unitPrice")
    val unitPrice: Double
)
