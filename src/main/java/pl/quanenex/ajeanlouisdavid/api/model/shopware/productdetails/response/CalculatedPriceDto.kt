/*
 * Price block computed by the API; listPrice is typed Any, so Gson fills it with a generic map,
 * number, string or null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName

data class CalculatedPriceDto(
    @SerializedName("listPrice")
    val listPrice: Any,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("unitPrice")
    val unitPrice: Double
)
