/*
 * Retrofit endpoint that fetches one salon's price book.
 */
package pl.melrinex.reservation_api

import pl.melrinex.reservation_api.model.PriceBookResponseDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface SalonPricesApi {

    /**
     * The salonId fills the path segment, and the header requests API version 4 of the response.
     */
    @Headers("X-API-Version:4")
    @GET("/api/salon-prices/{salonId}")
    suspend fun getSalonPricesById(
        @Path("salonId") salonId: String,
    ): PriceBookResponseDto

}
