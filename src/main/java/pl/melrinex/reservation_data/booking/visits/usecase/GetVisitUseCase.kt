/*
 * Loads one visit by reservation id on the IO dispatcher, maps the API response into summary
 * bookings and keeps the one whose id equals the requested id. That booking is then returned as a
 * copy carrying the calendar event id that getVisitCalendarEventUseCase gives for its contractId.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.reservation_api.VisitsApi
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.home.mapper.SummaryBookingMapper

class GetVisitUseCase @Inject constructor(
    private val getVisitCalendarEventUseCase: GetVisitCalendarEventUseCase,
    private val visitsApi: VisitsApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (String) -> SummaryBooking {
    override suspend operator fun invoke(
        reservationId: String,
    ): SummaryBooking {
        return withContext(ioDispatcher) {
            val visit = visitsApi.getMyVisitById(reservationId)

            // mapToTarget can yield several bookings, and first throws NoSuchElementException when
            // none has this id, so a missing match fails the call instead of returning null.
            val bookingForReservationId = SummaryBookingMapper
                .mapToTarget(visit)
                .first { it.id == reservationId }

            bookingForReservationId.enrichWithCalendarEventId()
        }
    }

    /**
     * Returns a new booking through the data class copy; every field other than calendarEventId
     * keeps the value from the mapped booking.
     */
    private suspend fun SummaryBooking.enrichWithCalendarEventId(): SummaryBooking {
        val calendarEventId = getVisitCalendarEventUseCase.invoke(this.contractId)
        return this.copy(calendarEventId = calendarEventId)
    }
}
