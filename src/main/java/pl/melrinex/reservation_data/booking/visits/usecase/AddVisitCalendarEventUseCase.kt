/*
 * Adds a device calendar event for a booked visit, keyed by its contract id, sets a reminder on
 * it, and returns a copy of the booking carrying the new event id or -1L when no event was added.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.core.ext.isCalendarPermissionGranted
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.visits.util.CalendarUtil
import timber.log.Timber

class AddVisitCalendarEventUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStateStore: AppStateStore,
) {
    suspend operator fun invoke(contract: SummaryBooking): SummaryBooking {
        // Without calendar permission no calendar call is made, and the copy carries -1L, the same
        // marker used when creation fails.
        if (!context.isCalendarPermissionGranted()) return contract.copy(calendarEventId = -1L)
        // An event already stored under this contract id is not duplicated, and the copy then
        // carries -1L rather than that event's id.
        if (CalendarUtil.checkEventExists(context, contract.contractId)) return contract.copy(calendarEventId = -1L)

        // The title is the main service prefixed with "JLD - ", and the location joins city and
        // street, so "Krakow" and "Long 5" give "Krakow, Long 5".
        val eventId = CalendarUtil.addEventToCalendar(
            context,
            contract.contractId,
            title = "JLD - ${contract.contractMainService}",
            location = "${contract.contractCityName}, ${contract.contractStreetName}",
            dtStart = contract.contractDateStartMillis,
        )

        // -1L means the calendar event could not be created
        if (eventId != -1L) {
            // A reminder is set only for an event that was actually created.
            CalendarUtil.setReminderForEventId(context, eventId)
            Timber.tag("Calendar").d("Unique event created $eventId for ${contract.contractMainService}")
        } else {
            Timber.tag("Calendar")
                .d("Unable to create calendar event for ${contract.contractMainService}")
        }

        return contract.copy(calendarEventId = eventId)
    }
}
