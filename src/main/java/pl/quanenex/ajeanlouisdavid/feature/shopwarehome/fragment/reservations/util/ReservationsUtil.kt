/*
 * Decides whether a reservation should offer an "add to calendar" action and creates that calendar
 * event from the locally stored reservation. Both visibility checks read the calendar write
 * permission and the reservation's stored calendar event id. addToCalendar writes the new event id
 * back to the same store, which then hides the action on the next check.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.util

import android.content.Context

import pl.melrinex.reservation_data.booking.visits.util.CalendarUtil
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.permission.Permission

object ReservationsUtil {

    /**
     * Returns true only when no event is stored yet (-1) and either the permission is granted or
     * it has never been requested, so a refused request hides the action.
     */
    fun shouldShowCalendarForListItem(context: Context, id: String) =
            JldApplication.daggerComponent.permissionsUtil.hasPermissionGranted(Permission.WRITE_CALENDAR).let {
                HawkManager.getReservationForId(id).calendarEventId == -1L && (
                        it || !HawkManager.isWriteCalendarRequested()
                        )
            }

    /**
     * Uses the same rule as the list check, so a list row and the details screen agree for the
     * same id.
     */
    fun shouldShowCalendarForDetails(context: Context, id: String) =
            JldApplication.daggerComponent.permissionsUtil.hasPermissionGranted(Permission.WRITE_CALENDAR).let {
                HawkManager.getReservationForId(id).calendarEventId == -1L && (
                        it || !HawkManager.isWriteCalendarRequested()
                        )
            }

    /**
     * The event id is stored only when addEventToCalendar creates the event; otherwise the stored
     * id is unchanged.
     */
    fun addToCalendar(context: Context, id: String) {
        // Inside this block, the bare property names and this.id refer to the stored reservation.
        with(HawkManager.getReservationForId(id)) {
            // The duration is whole seconds between start and end: for example, a 90-minute visit
            // of 5,400,000 ms gives "P5400S". Integer division drops any leftover milliseconds.
            CalendarUtil.addEventToCalendar(
                    context,
                    contractId,
                    "JLD - $contractMainService",
                    "$contractCityName $contractStreetName",
                    contractDateStartMillis,
                    "P${(contractDateEndMillis - contractDateStartMillis) / 1000}S"
            ).takeIf { it != CalendarUtil.NON_EXISTING_EVENT_ID }?.let { it ->
                HawkManager.saveCalendarEventIdForReservationId(this.id, it)
            }
        }
    }
}
