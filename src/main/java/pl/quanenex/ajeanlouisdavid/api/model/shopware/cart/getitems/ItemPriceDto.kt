/*
 * Holds one line item's unit, total and list prices as read by Gson; listPrice may be null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

data class ItemPriceDto(
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("listPrice")
    val listPrice: ListPriceDto?
)
