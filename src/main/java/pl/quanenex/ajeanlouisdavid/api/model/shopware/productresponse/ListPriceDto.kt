/*
 * Gson model of a list price with a discount and a percentage. Only price is nullable, so it is
 * null when the key is absent.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class ListPriceDto(
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("price")
    val price: Double?
)
