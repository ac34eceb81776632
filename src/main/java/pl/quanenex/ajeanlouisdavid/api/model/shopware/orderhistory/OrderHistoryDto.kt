package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Reply of store-api/order: the customer's orders with their total.
 */
data class OrderHistoryDto(
    @SerializedName("orders")
    val orders: OrdersDto
)
