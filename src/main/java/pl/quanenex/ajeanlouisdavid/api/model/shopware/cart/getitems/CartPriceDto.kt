/*
 * Gson fills three Double price fields from a cart's JSON; a missing key leaves its field at 0.0.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

data class CartPriceDto(
    @SerializedName("netPrice") val netPrice: Double,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("positionPrice") val positionPrice: Double,
)
