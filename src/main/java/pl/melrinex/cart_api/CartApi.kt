/*
 * Declares the cart read and change endpoints as Retrofit suspend calls, and by extending
 * GiftCardApi gives callers the gift card calls on the same interface.
 */
package pl.melrinex.cart_api

import pl.melrinex.cart_api.model.CartBodyDto
import pl.melrinex.cart_api.model.GetCartResponseDto
import pl.melrinex.cart_api.model.ModifyCartResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CartApi : GiftCardApi {
    @GET("rest/cart")
    suspend fun getCart(): GetCartResponseDto

    @POST("rest/cart")
    suspend fun changeCart(@Body body: CartBodyDto): ModifyCartResponseDto
}
