/*
 * Carries four price amounts that Gson parses from the JSON keys named in each @SerializedName,
 * all read as Double.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

data class PriceDto(
    @SerializedName("netPrice")
    val netPrice: Double,

    @SerializedName("positionPrice")
    val positionPrice: Double,

    @SerializedName("totalPrice")
    val totalPrice: Double,

    @SerializedName("unitPrice")
    val unitPrice: Double,
)
