/*
 * Gathers the home screen's data by awaiting two use cases in turn and returning their results
 * together in one Data value.
 */
package pl.melrinex.reservation_data.booking.home.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import pl.melrinex.reservation_data.booking.visits.usecase.GetLastVisitUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitListUseCase
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.LastVisit

class GetHomeReservationUseCase @Inject constructor(
    private val getVisitListUseCase: GetVisitListUseCase,
    private val getLastVisitUseCase: GetLastVisitUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend () -> GetHomeReservationUseCase.Data {

    /**
     * Arguments run in written order, so the visit list is fetched before the last visit; an
     * exception from either call escapes and no Data is built.
     */
    override suspend operator fun invoke() = Data(
        visitList = getVisitListUseCase(),
        lastVisit = getLastVisitUseCase()
    )

    data class Data(
        val lastVisit: LastVisit,
        val visitList: List<SummaryBooking>,
    )
}
