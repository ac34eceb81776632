/*
 * Retrofit endpoints that list, read, create, edit, annotate and delete the user's visits. The
 * read calls decode their bodies into DTOs. For suspend functions, Retrofit throws on a non-2xx
 * status. The write calls return Response<Unit>, so callers must check the status code themselves.
 */
package pl.melrinex.reservation_api

import pl.melrinex.reservation_api.model.CreateReservationBodyDto
import pl.melrinex.reservation_api.model.EditReservationBodyDto
import pl.melrinex.reservation_api.model.EditReservationNoteBodyDto
import pl.melrinex.reservation_api.model.LastVisitDto
import pl.melrinex.reservation_api.model.MyVisitDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VisitsApi {

    @GET("/api/visits")
    suspend fun getMyVisitList(): List<MyVisitDto>

    @GET("/api/visits/{reservationId}")
    suspend fun getMyVisitById(
        @Path("reservationId") reservationId: String
    ): MyVisitDto

    /**
     * Returns Response<Unit> rather than a body, so an HTTP error reaches the caller as a status
     * code and does not throw.
     */
    @POST("/api/visits")
    suspend fun createReservation(
        @Body body: CreateReservationBodyDto
    ): Response<Unit>

    @GET("/api/visits/last")
    suspend fun getLastVisit(): LastVisitDto

    /**
     * The single reservationId argument fills both {reservationId} placeholders in this path.
     */
    @PUT("/api/visits/{reservationId}/reservations/{reservationId}")
    suspend fun editReservation(
        @Path("reservationId") reservationId: String,
        @Body body: EditReservationBodyDto
    ): Response<Unit>

    @PUT("/api/visits/{reservationId}/note")
    suspend fun editNote(
        @Path("reservationId") reservationId: String,
        @Body body: EditReservationNoteBodyDto
    ): Response<Unit>

    /**
     * Like the other write calls, this one returns only the response status and no body.
     */
    @DELETE("/api/visits/{reservationId}")
    suspend fun deleteReservation(
        @Path("reservationId") reservationId: String,
    ): Response<Unit>

}
