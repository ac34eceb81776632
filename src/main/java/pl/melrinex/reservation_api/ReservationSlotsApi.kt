/*
 * Retrofit endpoint that lists the reservation slots for a city, a service and a date, optionally
 * narrowed by location.
 */
package pl.melrinex.reservation_api

import pl.melrinex.reservation_api.model.ReservationSlotsDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ReservationSlotsApi {

    /**
     * This call sends API version 3 in a header. A null location omits that query parameter,
     * because Retrofit skips null query values.
     */
    @Headers("X-API-Version:3")
    @GET("/api/reservation-slots")
    suspend fun getReservationSlots(
        @Query("city") city: String,
        @Query("services") service: String,
        @Query("date") date: String,
        @Query("location") location: String?
    ): List<ReservationSlotsDto>

}
