/*
 * Retrofit endpoint that returns a salon's opening hours for a date range as a list.
 */
package pl.melrinex.reservation_api

import pl.melrinex.reservation_api.model.OpeningHourDto
import retrofit2.http.GET
import retrofit2.http.Query

interface OpeningHoursApi {

    /**
     * The salonNumber argument is sent as the salonId query parameter, and both dates are passed
     * as plain strings.
     */
    @GET("/api/opening-hours")
    suspend fun getSalonOpeningHoursById(
        @Query("salonId") salonNumber: String, @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): List<OpeningHourDto>

}
