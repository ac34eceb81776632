/*
 * Fetches one visit by id from the remote visits endpoint, using the stored user's bearer token,
 * and turns the response into a SummaryBooking. run builds the URL and the token, calls the
 * endpoint, maps the result and hands it back as an Observable. mapToSummaryBooking reads only the
 * visit's first reservation.
 */
package pl.quanenex.ajeanlouisdavid.ui.myreservation.usecase

import io.reactivex.Observable
import org.joda.time.DateTime
import pl.melrinex.reservation_data.salon.details.mapper.SalonMapper
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper
import pl.quanenex.ajeanlouisdavid.api.Api
import pl.quanenex.ajeanlouisdavid.api.model.www.MyVisit
import pl.quanenex.ajeanlouisdavid.ui.booking.summary.SummaryBooking
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.TokenUtil

object GetReservationByIdUseCase : RxUseCase<SummaryBooking, String>() {

    override fun run(params: String): Observable<SummaryBooking> {
        // The id in params fills the {noteId} slot, so "42" gives .../api/visits/42.
        val url = "https://salon-api.example/api/visits/{noteId}".replace("{noteId}", params)
        // The token is read from HawkManager's stored user on each run rather than kept in this
        // object.
        val bearerToken = TokenUtil.getBearerToken(HawkManager.getUser().token)

        // The endpoint result is mapped first and then converted with toObservable to fit
        // RxUseCase's Observable return type.
        return Api.endpoints()
            .getMyVisitDetails(url, bearerToken)
            .map { mapToSummaryBooking(it) }
            .toObservable()
    }

    private fun mapToSummaryBooking(myVisit: MyVisit): SummaryBooking {
        // first() throws NoSuchElementException when reservations is empty, and any later
        // reservations are ignored.
        val details = myVisit.reservations.first()
        val salon = SalonMapper.mapToTarget(myVisit.salon)
        val city = salon.location.city
        val service = ServiceMapper.mapToTarget(details.service)
        // Joda's DateTime.parse expects an ISO-style string and throws IllegalArgumentException on
        // any other format.
        val time = DateTime.parse(details.startDateTime)
        val firstName = myVisit.contact.firstName
        val lastName = myVisit.contact.lastName
        val phone = myVisit.contact.phone
        val selectedHairdresser = myVisit.selectedHairdresser

        // The arguments are positional, so their order must match SummaryBooking's constructor
        // exactly.
        return SummaryBooking(salon, city, service, time, firstName, lastName, phone, null, null, selectedHairdresser)
    }

}
