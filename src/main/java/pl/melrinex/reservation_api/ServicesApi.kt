/*
 * Retrofit endpoint that fetches the available services, optionally for one city.
 */
package pl.melrinex.reservation_api

import pl.melrinex.reservation_api.model.ServicesResponseDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ServicesApi {
    /**
     * This call sends API version 3. A null city leaves the query parameter out.
     */
    @Headers("X-API-Version:3")
    @GET("/api/services")
    suspend fun getServices(
        @Query("city") city: String?,
    ): ServicesResponseDto
}
