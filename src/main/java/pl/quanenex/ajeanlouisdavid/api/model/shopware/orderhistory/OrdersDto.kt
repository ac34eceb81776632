/*
 * Holds one Gson-parsed page of order history: the "elements" list and the "total" count.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

data class OrdersDto(
    @SerializedName("elements")
    val orderHistoryItems: List<OrderHistoryItemDto>,

    @SerializedName("total")
    val total: Int,
)
