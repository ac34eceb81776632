/*
 * Looks up the device calendar event id linked to a reservation id, using the application context
 * for both the permission check and the calendar query.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import pl.melrinex.core.ext.isCalendarPermissionGranted
import pl.melrinex.reservation_data.booking.visits.util.CalendarUtil

import timber.log.Timber

class GetVisitCalendarEventUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : suspend (String) -> Long {
    override suspend operator fun invoke(reservationId: String): Long {
        // -1 signals that calendar permission is not granted
        if (context.isCalendarPermissionGranted().not()) return -1L
        // The reservation id is passed to CalendarUtil as the event's unique id, and its result is
        // returned unchanged after logging.
        val eventId = CalendarUtil.getEventIdForUniqueId(context, reservationId)
        Timber.tag("Calendar").d("Unique id found $${eventId} for ${reservationId}")
        return eventId
    }
}
