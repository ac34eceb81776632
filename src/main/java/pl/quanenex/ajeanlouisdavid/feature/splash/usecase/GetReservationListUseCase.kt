/*
 * Loads the reservation list for the given string parameter from MyReservationRepository and turns
 * the result into an Observable, the form SplashUserUseCase needs to zip it with the other splash
 * requests.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.repository.MyReservationRepository
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

internal object GetReservationListUseCase : RxUseCase<List<SummaryBooking>, String>() {
    override fun run(params: String): Observable<List<SummaryBooking>> {
        return MyReservationRepository.INSTANCE.getMyReservation(params)
            .toObservable()
    }
}
