/*
 * Lists the shipping carriers and sets one for the checkout, both on rest/carriers, with GET
 * reading and POST setting.
 */
package pl.melrinex.checkout_api

import pl.melrinex.checkout_api.model.CarrierResponseDto
import pl.melrinex.checkout_api.model.SetCarrierBodyDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CarrierApi {

    @GET("rest/carriers")
    suspend fun getCarrierList(): CarrierResponseDto

    /**
     * Only the HTTP status comes back, so success must be judged from the Response.
     */
    @POST("rest/carriers")
    suspend fun setCarrier(
        @Body setCarrierBodyDto: SetCarrierBodyDto,
    ): Response<Unit>
}
