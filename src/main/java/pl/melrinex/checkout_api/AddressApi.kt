/*
 * Retrofit suspend endpoints for the checkout's delivery and invoice addresses, all on
 * rest/address except setCheckoutAddress. The HTTP verb and body type pick the operation. Adds
 * return a parsed AddAddressResponseDto. Edits, deletes and setCheckoutAddress return a raw
 * Response<Unit>, so callers read the status themselves.
 */
package pl.melrinex.checkout_api

import pl.melrinex.checkout_api.model.AddAddressResponseDto
import pl.melrinex.checkout_api.model.CheckoutAddressBodyDto
import pl.melrinex.checkout_api.model.CheckoutAddressResponseDto
import pl.melrinex.checkout_api.model.CheckoutInvoiceBodyDto
import pl.melrinex.checkout_api.model.SetCheckoutAddressBodyDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AddressApi {

    @POST("rest/address")
    suspend fun addAddress(
        @Body body: CheckoutAddressBodyDto,
    ): AddAddressResponseDto

    @PUT("rest/address")
    suspend fun editAddress(
        @Body body: CheckoutAddressBodyDto,
    ): Response<Unit>

    @HTTP(method = "DELETE", path = "rest/address", hasBody = true)
    suspend fun deleteAddress(
        @Body body: CheckoutAddressBodyDto,
    ): Response<Unit>

    /**
     * is_invoice is sent as an integer flag and is 0 unless the caller passes another value.
     */
    @GET("rest/address")
    suspend fun getAddress(
        @Query("is_invoice") isInvoice: Int = 0,
    ): CheckoutAddressResponseDto

    @POST("rest/address")
    suspend fun addInvoice(
        @Body body: CheckoutInvoiceBodyDto,
    ): AddAddressResponseDto

    @PUT("rest/address")
    suspend fun editInvoice(
        @Body body: CheckoutInvoiceBodyDto,
    ): Response<Unit>

    @POST("rest/setaddresscheckout")
    suspend fun setCheckoutAddress(
        @Body body: SetCheckoutAddressBodyDto,
    ): Response<Unit>

}
