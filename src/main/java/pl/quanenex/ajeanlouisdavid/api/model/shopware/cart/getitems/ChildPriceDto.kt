/*
 * Holds the unit and total prices of a cart entry, plus a nullable listPrice.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, it compares by identity and has no generated copy or toString.
 */
class ChildPriceDto(
    @SerializedName("unitPrice") val unitPrice: Double,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("listPrice") val listPrice: ListPriceDto?
)
