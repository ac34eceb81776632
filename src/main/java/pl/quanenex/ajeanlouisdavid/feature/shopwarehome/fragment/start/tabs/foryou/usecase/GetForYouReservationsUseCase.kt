/*
 * Produces the reservation list for the For You tab: bookings come from the repository for a
 * logged-in user or from HawkManager's stored list otherwise, and each is mapped to
 * MyReservationModel.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.usecase

import io.reactivex.Observable
import io.reactivex.Single
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel
import pl.quanenex.ajeanlouisdavid.repository.MyReservationRepository
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.SalonUtil
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

public object GetForYouReservationsUseCase : RxUseCase<List<MyReservationModel>, RxUseCase.None>() {
    override fun run(params: None): Observable<List<MyReservationModel>> =
        with(HawkManager.getUser()) {
            // Both branches yield a Single of a SummaryBooking list, so a single map step converts
            // either source.
            if (isLoggedIn) {
                MyReservationRepository.INSTANCE.getMyReservation(token)
            } else Single.just(HawkManager.getReservationList())
        }.map { it.toReservationModels() }
            .toObservable()

    private fun List<SummaryBooking>.toReservationModels() = ReservationEntityMapper.mapListFromEntity(this)

    /**
     * Flattens one SummaryBooking into a MyReservationModel with the service name and duration,
     * the salon name, the note and the chosen hairdresser; the address joins the street from
     * SalonUtil to city with a comma, so street "A 1" and city "B" give "A 1, B".
     */
    private object ReservationEntityMapper : FromEntityMapper<SummaryBooking, MyReservationModel> {
        override fun mapFromEntity(entity: SummaryBooking): MyReservationModel =
            with(entity) {
                MyReservationModel(
                    id,
                    service.name,
                    dateAndTimeOfVisit,
                    salon.name,
                    "${SalonUtil.getStreet(
                        salon
                    )}, $city",
                    service.duration,
                    noteId,
                    note,
                    selectedHairdresser
                )
            }
    }
}
