/*
 * Retrofit endpoints that fetch a single salon's details by id, or the full list of salons.
 */
package pl.melrinex.reservation_api

import pl.melrinex.reservation_api.model.SalonDetailsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SalonsApi {

    @GET("/api/salons/{salonId}")
    suspend fun getSalonById(
        @Path("salonId") salonId: String
    ): SalonDetailsResponseDto

    /**
     * The disabled parameter defaults to true, so a call with no argument sends disabled=true.
     */
    @GET("/api/salons")
    suspend fun getSalonList(
        @Query("disabled") disabled: Boolean = true
    ): List<SalonDetailsResponseDto>

}
