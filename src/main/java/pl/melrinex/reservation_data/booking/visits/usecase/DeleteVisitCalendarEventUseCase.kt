/*
 * Removes the device calendar event tied to a reservation id, and does nothing when calendar
 * permission is missing or no event exists for that id.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.melrinex.core.ext.isCalendarPermissionGranted
import pl.melrinex.reservation_data.booking.visits.util.CalendarUtil
import timber.log.Timber

class DeleteVisitCalendarEventUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    suspend operator fun invoke(reservationId: String) {
        if (!context.isCalendarPermissionGranted()) return
        // The existence check comes first, so the id lookup and delete below run only for an id
        // that has an event.
        if (!CalendarUtil.checkEventExists(context, reservationId)) return

        val eventId = CalendarUtil.getEventIdForUniqueId(context, reservationId)
        CalendarUtil.deleteEvent(context, eventId)

        Timber.tag("Calendar").d("Delete event $eventId for $reservationId")
    }
}
