/*
 * Gson model of a computed price. The total and unit amounts are doubles, and listPrice is
 * nullable, so a missing or null key leaves it null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class CalculatedPriceDto(
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("listPrice")
    val listPrice: ListPriceDto?
)
