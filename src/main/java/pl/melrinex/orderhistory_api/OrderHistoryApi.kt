/*
 * Retrofit interface whose suspending calls fetch either the whole order history or one order's
 * details.
 */
package pl.melrinex.orderhistory_api

import pl.melrinex.orderhistory_api.model.OrderHistoryDetailResponseDto
import pl.melrinex.orderhistory_api.model.OrderHistoryResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface OrderHistoryApi {

    @GET("rest/orderhistory")
    suspend fun getOrderHistory(): OrderHistoryResponseDto

    /**
     * Uses the same path as the list call; only the id_order query parameter sets the two requests
     * apart.
     */
    @GET("rest/orderhistory")
    suspend fun getOrderHistoryById(@Query("id_order") idOrder: String): OrderHistoryDetailResponseDto

}
