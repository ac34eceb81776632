/*
 * Gson model of an order, identified both by its id and its separate orderNumber string.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.order

import com.google.gson.annotations.SerializedName

data class OrderDto(
    @SerializedName("id") val id: String,
    @SerializedName("orderNumber") val orderNumber: String,
)
