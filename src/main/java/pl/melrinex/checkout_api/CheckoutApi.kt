/*
 * Merges the comment, address, carrier, parcel, order and PayU endpoint interfaces into one type
 * and adds a GET of rest/checkout.
 */
package pl.melrinex.checkout_api

import pl.melrinex.checkout_api.model.CheckoutResponseDto

import retrofit2.http.GET

interface CheckoutApi :
    CommentApi,
    AddressApi,
    CarrierApi,
    ParcelApi,
    OrderApi,
    PayUApi {

    @GET("rest/checkout")
    suspend fun getCheckout(): CheckoutResponseDto

}
