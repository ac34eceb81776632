/*
 * Builds a Reservation from a SummaryBooking, posts it to the visits endpoint and emits the same
 * booking given the id the server returns. That id is read from the response's Location header.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.summary

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.api.Api
import pl.melrinex.reservation_api.model.ContactDto
import pl.quanenex.ajeanlouisdavid.api.model.www.Reservation
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object CreateReservationUseCase : RxUseCase<SummaryBooking, SummaryBooking>() {

  private const val RESERVATION_ID_PREFIX = "/api/visits/"
  private const val HEADER_LOCATION = "Location"

  override fun run(params: SummaryBooking): Observable<SummaryBooking> {
    val reservation = Reservation(
        params.salon.id,
        params.dateAndTimeOfVisit,
        params.service.code,
        null,
        ContactDto(params.phoneNumber, params.firstName, params.lastName),
        params.hairdresserId
    )
    return Api.endpoints()
        .createReservation("https://booking.example/api/visits", reservation)
        .map { it.headers()[HEADER_LOCATION]?.removePrefix(RESERVATION_ID_PREFIX) }
        .map { params.withId(it!!) }
  }
}
