/*
 * Fetches the available PayU payment methods and creates a PayU payment, both on rest/payu, with
 * the HTTP verb choosing between them.
 */
package pl.melrinex.checkout_api

import pl.melrinex.checkout_api.model.PayUBodyDto
import pl.melrinex.checkout_api.model.PayUCreateResponseDto
import pl.melrinex.checkout_api.model.PayuPaymentMethodsResponseDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PayUApi {
    @GET("rest/payu")
    suspend fun getPaymentMethods(): PayuPaymentMethodsResponseDto

    /**
     * The result is a parsed DTO rather than a Response, so a non-2xx reply surfaces as a Retrofit
     * HttpException.
     */
    @POST("rest/payu")
    suspend fun createPayU(
        @Body payUBodyDto: PayUBodyDto,
    ): PayUCreateResponseDto

}
